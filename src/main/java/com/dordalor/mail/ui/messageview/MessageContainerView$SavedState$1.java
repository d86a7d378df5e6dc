/*
 * Rebuilds MessageContainerView.SavedState objects from a Parcel and allocates arrays of them, as
 * the Parcelable.Creator the platform calls when restoring saved view state. createFromParcel and
 * newArray first read the static $change field; when it is set, the call is forwarded through
 * access$dispatch with a method descriptor string and an argument array, and the local body is
 * skipped. Construction follows the same pattern: the no-argument constructor runs initInstant,
 * which hands off to init$args and init$body. access$super lets dispatched code reach the Object
 * methods by the hash of a signature string, with checked exceptions passed out through rethrow.
 */
package com.dordalor.mail.ui.messageview;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Implements the interface {@link android.os.Parcelable.Creator} for {@link MessageContainerView.SavedState}.
 */
public final class MessageContainerView$SavedState$1 implements Parcelable.Creator<MessageContainerView.SavedState> {
  /**
   * When non-null, the methods below forward to this object instead of running their own bodies;
   * being static, one value covers every instance.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  public MessageContainerView$SavedState$1() {
    initInstant();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MessageContainerView.SavedState createFromParcel(Parcel source) {
  // Copied to a local once so the null check and the dispatch use the same object even if $change
  // is swapped meanwhile.
  IncrementalChange localIncrementalChange = $change;
  // The receiver goes first in the argument array; the result is cast back, so dispatched code
  // returning another type causes a ClassCastException.
  if (localIncrementalChange != null) return (MessageContainerView.SavedState)localIncrementalChange.access$dispatch("createFromParcel.(Landroid/os/Parcel;)Lcom/dordalor/mail/ui/messageview/MessageContainerView$SavedState;", new Object[] { this, source }); else {
    // Reading the parcel is left to the SavedState constructor; its second argument is passed as
    // null.
    return new MessageContainerView.SavedState(source, null); }
  }

  @Override
  public MessageContainerView.SavedState[] newArray(int size) {
  IncrementalChange localIncrementalChange = $change;
  if (localIncrementalChange != null) return (MessageContainerView.SavedState[])localIncrementalChange.access$dispatch("newArray.(I)[Lcom/dordalor/mail/ui/messageview/MessageContainerView$SavedState;", new Object[] { this, new Integer(size) }); else {
    // The size is used as given, so a negative one throws NegativeArraySizeException.
    return new MessageContainerView.SavedState[size]; }
  }

  /**
   * Constructor used by Instant Run to dispatch a constructor call.
   */
  MessageContainerView$SavedState$1(Object[] constructorArgs, InstantReloadException instantReloadException) {
    initDispatch(constructorArgs, instantReloadException);
  }

  /**
   * Invokes the superclass method identified by the hash of its signature, for Instant Run.
   */
  public static Object access$super(MessageContainerView$SavedState$1 instance, String signature, Object... args) {
    try {
      Object result;
      // Each case calls one private superX helper, which reaches the Object implementation that
      // this class would otherwise hide behind its own overrides.
      switch (signature.hashCode()) {
        case -2128160755:
          result = instance.superToString();
          break;
        case -1554832987:
          instance.superFinalize();
          result = null;
          break;
        case -1021472056:
          // The timeout arrives boxed; casting to Number accepts any numeric box, so an Integer
          // 500 becomes 500L.
          instance.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.superGetClass();
          break;
        case 1403628309:
          {
            int hashCode = instance.superHashCode();
            // Primitive results are boxed because the method returns Object; the void branches
            // above yield null.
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
          // This class does not implement Cloneable, so Object.clone throws
          // CloneNotSupportedException here.
          result = instance.superClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()),
              "com/dordalor/mail/ui/messageview/MessageContainerView$SavedState$1"));
      }
      return result;
    } catch (Throwable thrown) {
      // This also catches the InstantReloadException from the default branch, which leaves
      // unchanged.
      throw rethrow(thrown);
    }
  }

  private void initInstant() {
    IncrementalChange superDispatchChange = $change;
    if (superDispatchChange != null) {
      // The instance slot is null because this object is not ready to be handed out yet; the
      // returned array holds the body arguments at index 0.
      Object[] initArgs = (Object[]) superDispatchChange.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageContainerView$SavedState$1;[Ljava/lang/Object;)Ljava/lang/Object;",
          new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[]) initArgs[0];
      // initDispatch reads index 1 of the same array as the signature string.
      initDispatch(initArgs, null);
      // The real instance is filled in only now, before init$body runs.
      bodyArgs[0] = this;
      superDispatchChange.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageContainerView$SavedState$1;[Ljava/lang/Object;)V",
          bodyArgs);
    }
  }

  private void initDispatch(Object[] args, InstantReloadException instantReloadException) {
    // A non-String at index 1 throws ClassCastException.
    String signature = (String) args[1];
    switch (signature.hashCode()) {
      case -1968665286:
        break;
      case 756102693:
        initInstant();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()),
            "com/dordalor/mail/ui/messageview/MessageContainerView$SavedState$1"));
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so checked throwables such as
    // InterruptedException escape undeclared; it never returns, and its return type only lets
    // callers write throw rethrow(...).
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
