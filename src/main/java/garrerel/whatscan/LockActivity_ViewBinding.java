/*
 * Binds the LockActivity keypad with Butterknife. It finds the clear button and the digit buttons
 * btn0 to btn9, attaches debounced click listeners that forward to target.onClear and
 * target.onClick, and fills the target's btnNumPads and dots lists. Each clickable view is kept in
 * its own field so unbind can detach its listener later. Construct it only after the activity's
 * layout is set, because findRequiredView fails when an id is missing from the source view. unbind
 * works once; a second call throws.
 */
package garrerel.whatscan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LockActivity target;

  private View view2131230780;

  private View view2131230767;

  private View view2131230768;

  private View view2131230769;

  private View view2131230770;

  private View view2131230771;

  private View view2131230772;

  private View view2131230773;

  private View view2131230774;

  private View view2131230775;

  private View view2131230776;

  @UiThread
  public LockActivity_ViewBinding(LockActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockActivity_ViewBinding(final LockActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClear'");
    view2131230780 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles the re-enable
    // it posts after each click, so a quick double tap calls onClear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "method 'onClick'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button before passing it on, so onClick gets
        // the pressed digit's own button. The same pattern repeats for btn1 to btn9.
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onClick'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onClick'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onClick'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'onClick'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'onClick'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'onClick'");
    view2131230774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'onClick'");
    view2131230775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'onClick'");
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    // Eleven entries: digits 0 to 9 in order, then clear. These are the same view objects that
    // carry the click listeners above, only looked up again.
    target.btnNumPads = Utils.listOf(
        Utils.findRequiredView(source, R.id.btn0, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn1, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn2, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn3, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn4, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn5, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn6, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn7, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn8, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn9, "field 'btnNumPads'"), 
        Utils.findRequiredView(source, R.id.btn_clear, "field 'btnNumPads'"));
    // Holds dot_1 to dot_4 in order, so index 0 is dot_1 and index 3 is dot_4.
    target.dots = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.dot_1, "field 'dots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot_2, "field 'dots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot_3, "field 'dots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot_4, "field 'dots'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LockActivity target = this.target;
    // Makes unbind one-shot: the first call sets target to null, so any second call throws here
    // before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the list references and then removing each listener means neither the views nor the
    // listeners keep the activity reachable through this binding.
    target.btnNumPads = null;
    target.dots = null;

    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
  }
}
