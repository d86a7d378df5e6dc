/*
 * Handles clicks for a MessageTopView by holding a reference to that view and passing it to
 * MessageTopView.access$000 when onClick fires. The constructor stores the view in this$0 and
 * then, only when the static $change field is set, hands construction off through init$args and
 * init$body. onClick likewise reads $change and, when it is set, forwards the call through
 * access$dispatch instead of running its body. access$super and the superX helpers let dispatched
 * code reach the Object methods by the hash of a signature string.
 */
package com.dordalor.mail.ui.messageview;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageTopView$1 implements View.OnClickListener {
  /**
   * When non-null, onClick and the constructor forward to this object; being static, it covers
   * every instance.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  /**
   * Assigned before the $change check, so it is set whether or not construction is forwarded; it
   * stays null if the constructor is given null.
   */
  public MessageTopView this$0;

  /**
   * <p>Constructor for MessageTopView$1.</p>
   *
   * @param topView a {@link com.dordalor.mail.ui.messageview.MessageTopView} object.
   */
  public MessageTopView$1(MessageTopView topView) {
    initInstant(topView);
  }

  @Override
  public void onClick(View view) {
  // Read once so the check and the dispatch use the same object.
  IncrementalChange localIncrementalChange = $change;
  if (localIncrementalChange != null) localIncrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view }); else {
    // The clicked view is not passed on; only the stored MessageTopView is.
    MessageTopView.access$000(this$0);
  } }

  /**
   * Constructor used by Instant Run to dispatch a constructor call.
   */
  MessageTopView$1(Object[] constructorArgs, InstantReloadException instantReloadException) {
    initDispatch(constructorArgs, instantReloadException);
  }

  /**
   * Invokes the superclass method identified by the hash of its signature, for Instant Run.
   */
  public static Object access$super(MessageTopView$1 instance, String signature, Object... args) {
    try {
      Object result;
      switch (signature.hashCode()) {
        case -2128160755:
          result = instance.superToString();
          break;
        case -1554832987:
          instance.superFinalize();
          result = null;
          break;
        case -1021472056:
          // The boxed timeout is widened through Number, so an Integer 500 becomes 500L.
          instance.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.superGetClass();
          break;
        case 1403628309:
          {
            int hashCode = instance.superHashCode();
            // Boxed because the method returns Object; void branches yield null.
            result = new Integer(hashCode);
            break;
          }
        case 1814730534:
          {
            boolean equals = instance.superEquals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          // Object.clone throws CloneNotSupportedException, since this class does not implement
          // Cloneable.
          result = instance.superClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageTopView$1"));
      }
      return result;
    } catch (Throwable thrown) {
      // Checked exceptions from finalize, wait or clone leave undeclared through rethrow.
      throw rethrow(thrown);
    }
  }

  private void initInstant(MessageTopView topView) {
    IncrementalChange superDispatchChange = $change;
    this.this$0 = topView;
    if (superDispatchChange != null) {
      // topView is passed on with a null instance slot; index 0 of the result holds the body
      // arguments.
      Object[] initArgs = (Object[]) superDispatchChange.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageTopView$1;Lcom/dordalor/mail/ui/messageview/MessageTopView;[Ljava/lang/Object;)Ljava/lang/Object;",
          new Object[] { null, topView, new Object[0] });
      Object[] bodyArgs = (Object[]) initArgs[0];
      initDispatch(initArgs, null);
      // Fills in the instance only after initDispatch, just before init$body runs.
      bodyArgs[0] = this;
      superDispatchChange.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageTopView$1;Lcom/dordalor/mail/ui/messageview/MessageTopView;[Ljava/lang/Object;)V",
          bodyArgs);
    }
  }

  private void initDispatch(Object[] args, InstantReloadException instantReloadException) {
    String signature = (String) args[1];
    switch (signature.hashCode()) {
      case -1968665286:
        break;
      case 58297315:
        // A value at index 2 that is not a MessageTopView throws ClassCastException.
        initInstant((MessageTopView)args[2]);
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageTopView$1"));
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException, so any throwable escapes undeclared; the method never
    // returns normally.
    throw (T) thrown;
  }

  private String superToString() {
    return super.toString();
  }

  private void superFinalize() throws Throwable {
    super.finalize();
  }

  private void superWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private Class<?> superGetClass() {
    return super.getClass();
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private boolean superEquals(Object other) {
    return super.equals(other);
  }

  private Object superClone() throws CloneNotSupportedException {
    return super.clone();
  }
}
