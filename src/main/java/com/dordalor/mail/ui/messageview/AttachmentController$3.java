/*
 * Reacts to the end of an attachment load: on success it hides the loading dialog and runs a
 * callback, and on failure it only hides the dialog. Both the constructor and each callback first
 * read $change. When a patch object is set, they hand the call to access$dispatch. Otherwise they
 * run their own bodies. access$super gives patched code a way back to the MessagingListener
 * versions. It picks a private super$ helper from the hash of a signature string.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.Part;
import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.BaseAccount;
import com.dordalor.mail.controller.MessagingListener;
import com.dordalor.mail.mailstore.LocalMessage;

import java.util.List;

/**
 * Instances hold two values: the owning controller and the success callback. Both are final and
 * are set in the constructor before any dispatch happens. Only the two attachment callbacks are
 * overridden. Every other MessagingListener event keeps its inherited behaviour.
 */
public class AttachmentController$3 extends MessagingListener {
    // Set by the Instant Run runtime when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    /**
     * Declared as a constant zero, so nothing in this class depends on a computed serial version.
     */
    public static final long serialVersionUID = 0L;
    /**
     * Owning controller. Both callbacks pass it to AttachmentController.access$200 and then call
     * dialog and main-thread methods on what that returns.
     */
    public final AttachmentController this$0;
    /**
     * Runs only from loadAttachmentFinished, after the dialog hide has been requested. It never
     * runs from loadAttachmentFailed.
     */
    public final Runnable val$attachmentDownloadedCallback;

    /**
     * Stores both arguments, then, only when a patch is present, runs the patched constructor in
     * two dispatch steps.
     */
    public AttachmentController$3(AttachmentController controller, Runnable runnable) {
        // $change is volatile, so it is read once into a local. That way the null check and the
        // dispatch see the same patch even if the field changes while the constructor runs.
        IncrementalChange change = $change;
        // Both fields are assigned before the patch check. The final fields are therefore set on
        // both paths, and a patched body sees them already filled in.
        this.this$0 = controller;
        val$attachmentDownloadedCallback = runnable;
        // With no patch, construction ends after the two assignments and no dispatch is made.
        if (change != null) {
            // Let the patched constructor body run on this instance.
            Object[] constructorArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/AttachmentController$3;Lcom/dordalor/mail/ui/messageview/AttachmentController;Ljava/lang/Runnable;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, controller, runnable, new Object[0]});
            // The init$args call is given null in the first slot because it receives no instance.
            // Its result's first element is the argument array that the body step will get.
            Object[] bodyArgs = (Object[]) constructorArgs[0];
            // Slot 0 is overwritten with the real instance so that the init$body step runs against
            // this object rather than null.
            bodyArgs[0] = this;
            // The second dispatch step runs the patched constructor body on this, using the array
            // just prepared.
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/AttachmentController$3;Lcom/dordalor/mail/ui/messageview/AttachmentController;Ljava/lang/Runnable;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    /**
     * Called when an attachment has loaded. The order is fixed: hide the dialog first, then queue
     * the callback.
     */
    @Override
    public void loadAttachmentFinished(Account account, Message message, Part part) {
        // A single read of the volatile field, as in the constructor, so the check and the
        // dispatch agree.
        IncrementalChange change = $change;
        // When a patch exists, neither the dialog hide nor the callback runs here. Only the patch
        // decides what happens.
        if (change != null) {
            // Passes this as the first element, followed by the three callback arguments in
            // declaration order, matching the signature string.
            change.access$dispatch("loadAttachmentFinished.(Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Message;Lcom/melletix/k9/mail/Part;)V",
                    new Object[]{this, account, message, part});
        } else {
            // The hide is requested through the main-thread variant, so this callback may be
            // invoked on any thread.
            AttachmentController.access$200(this.this$0).hideAttachmentLoadingDialogOnMainThread();
            // The callback is queued through runOnMainThread after the hide request. Code inside
            // it can therefore touch the UI.
            AttachmentController.access$200(this.this$0).runOnMainThread(val$attachmentDownloadedCallback);
        }
    }

    /**
     * Failure path. The reason string is passed only to a patch. The local body ignores it and
     * never runs the success callback.
     */
    @Override
    public void loadAttachmentFailed(Account account, Message message, Part part, String reason) {
        // The same single read of $change as in the other methods.
        IncrementalChange change = $change;
        // With a patch present, the dialog is not hidden here.
        if (change != null) {
            // The argument array has five elements: this followed by the four parameters, in the
            // order given by the signature.
            change.access$dispatch("loadAttachmentFailed.(Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Message;Lcom/melletix/k9/mail/Part;Ljava/lang/String;)V",
                    new Object[]{this, account, message, part, reason});
        } else {
            // Only closes the loading dialog. No message or reason is shown from this code.
            AttachmentController.access$200(this.this$0).hideAttachmentLoadingDialogOnMainThread();
        }
    }

    // Lets patched code call the superclass implementations, selected by the hash of the method signature.
    public static Object access$super(AttachmentController$3 listener, String methodSignature, Object... args) {
        // Every exception from the casts, unboxing or super calls below is caught and rethrown
        // unchanged by rethrow$.
        try {
            // Holds the boxed return value. It stays null for every void method.
            Object result;
            // The switch compares only the hash value, not the full string. Two signatures with
            // equal hashCode would reach the same case.
            switch (methodSignature.hashCode()) {
                // The label values are matched as given and must not be changed, since a patch
                // selects a case by the hash of its signature string.
                case -2134568321:
                    // Casting args[2] to Boolean unboxes it into a boolean parameter. A null there
                    // raises NullPointerException, which leaves through the catch block.
                    listener.super$setPushActive((Account) args[0], (String) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case -2128160755:
                    // One of the few cases whose super call returns a value that is passed back as
                    // result.
                    result = listener.super$toString();
                    break;
                case -2090710559:
                    // Each count is read through Number, so any boxed numeric type is accepted.
                    // intValue truncates: a Long of 3000000000 becomes -1294967296.
                    listener.super$remoteSearchServerQueryComplete((String) args[0], ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    result = null;
                    break;
                case -2042621074:
                    // Each argument is cast to its parameter type. A wrong type raises
                    // ClassCastException, which is rethrown unchanged.
                    listener.super$loadMessageForViewFailed((Account) args[0], (String) args[1], (String) args[2], (Throwable) args[3]);
                    result = null;
                    break;
                case -2028517828:
                    listener.super$synchronizeMailboxAddOrUpdateMessage((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -2001075761:
                    listener.super$sendPendingMessagesStarted((Account) args[0]);
                    result = null;
                    break;
                case -1985015375:
                    // Unboxing the Boolean fails on null, the same way as in the setPushActive
                    // case.
                    listener.super$controllerCommandCompleted((Boolean) args[0]);
                    result = null;
                    break;
                case -1847116310:
                    listener.super$pendingCommandCompleted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case -1756509318:
                    // Takes no arguments, so args may be empty for this case.
                    listener.super$systemStatusChanged();
                    result = null;
                    break;
                case -1686526737:
                    // Sizes are converted with longValue, so an Integer argument such as 512
                    // widens to 512L without loss.
                    listener.super$accountSizeChanged((Account) args[0], ((Number) args[1]).longValue(),
                            ((Number) args[2]).longValue());
                    result = null;
                    break;
                case -1596995168:
                    listener.super$pendingCommandStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case -1567108763:
                    listener.super$messageViewFinished();
                    result = null;
                    break;
                case -1559457934:
                    listener.super$checkMailFinished((Context) args[0], (Account) args[1]);
                    result = null;
                    break;
                case -1554832987:
                    // finalize declares Throwable. This is one reason the whole switch is wrapped
                    // in a catch of Throwable.
                    listener.super$finalize();
                    result = null;
                    break;
                case -1541159479:
                    listener.super$emptyTrashCompleted((Account) args[0]);
                    result = null;
                    break;
                case -1471909753:
                    listener.super$synchronizeMailboxHeadersFinished((Account) args[0], (String) args[1],
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                    result = null;
                    break;
                case -1367938436:
                    // Reaches MessagingListener's loadAttachmentFinished, not the override above.
                    // A patch can use it to call the parent without re-entering its own dispatch.
                    listener.super$loadAttachmentFinished((Account) args[0], (Message) args[1], (Part) args[2]);
                    result = null;
                    break;
                case -1319639118:
                    listener.super$messageUidChanged((Account) args[0], (String) args[1], (String) args[2], (String) args[3]);
                    result = null;
                    break;
                case -1308952848:
                    listener.super$messageDeleted((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -1021472056:
                    // Object.wait needs the caller to hold the listener's monitor. Otherwise
                    // IllegalMonitorStateException is thrown and passed through.
                    // InterruptedException also leaves unchanged.
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -925640254:
                    listener.super$remoteSearchFinished((String) args[0], ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), (List) args[3]);
                    result = null;
                    break;
                case -915475357:
                    listener.super$listFoldersStarted((Account) args[0]);
                    result = null;
                    break;
                case -903351784:
                    listener.super$listLocalMessagesAddMessages((Account) args[0], (String) args[1], (List) args[2]);
                    result = null;
                    break;
                case -834426551:
                    listener.super$synchronizeMailboxRemovedMessage((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -819811474:
                    listener.super$enableProgressIndicator((Boolean) args[0]);
                    result = null;
                    break;
                case -765440741:
                    listener.super$listLocalMessagesStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case -703979792:
                    listener.super$remoteSearchAddMessage((String) args[0], (Message) args[1], ((Number) args[2]).intValue(),
                            ((Number) args[3]).intValue());
                    result = null;
                    break;
                case -672642509:
                    listener.super$listLocalMessagesFailed((Account) args[0], (String) args[1], (String) args[2]);
                    result = null;
                    break;
                case -462947996:
                    listener.super$remoteSearchStarted((String) args[0]);
                    result = null;
                    break;
                case -433760634:
                    listener.super$remoteSearchFailed((String) args[0], (String) args[1]);
                    result = null;
                    break;
                case -387171167:
                    listener.super$sendPendingMessagesFailed((Account) args[0]);
                    result = null;
                    break;
                case -315687855:
                    listener.super$checkMailFailed((Context) args[0], (Account) args[1], (String) args[2]);
                    result = null;
                    break;
                case -212755774:
                    listener.super$synchronizeMailboxHeadersProgress((Account) args[0], (String) args[1],
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                    result = null;
                    break;
                case 201261558:
                    // Returns the runtime class of the listener as result.
                    result = listener.super$getClass();
                    break;
                case 344838659:
                    listener.super$listLocalMessagesUpdateMessage((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 410440194:
                    listener.super$listFoldersFinished((Account) args[0]);
                    result = null;
                    break;
                case 416379177:
                    listener.super$synchronizeMailboxFinished((Account) args[0], (String) args[1], ((Number) args[2]).intValue(),
                            ((Number) args[3]).intValue());
                    result = null;
                    break;
                case 430066464:
                    listener.super$accountStatusChanged((BaseAccount) args[0], (AccountStats) args[1]);
                    result = null;
                    break;
                case 430303255:
                    listener.super$listFoldersFailed((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 596971536:
                    listener.super$synchronizeMailboxStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 625939294:
                    listener.super$listLocalMessagesFinished((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 807107954:
                    listener.super$synchronizeMailboxHeadersStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 899768305:
                    listener.super$loadMessageForViewStarted((Account) args[0], (String) args[1], (String) args[2]);
                    result = null;
                    break;
                case 932485721:
                    listener.super$sendPendingMessagesCompleted((Account) args[0]);
                    result = null;
                    break;
                case 1089905256:
                    listener.super$listLocalMessagesRemoveMessage((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 1110257630:
                    listener.super$synchronizeMailboxFailed((Account) args[0], (String) args[1], (String) args[2]);
                    result = null;
                    break;
                case 1287446522:
                    listener.super$pendingCommandsFinished((Account) args[0]);
                    result = null;
                    break;
                case 1307105377:
                    listener.super$checkMailStarted((Context) args[0], (Account) args[1]);
                    result = null;
                    break;
                case 1364613473:
                    listener.super$listFolders((Account) args[0], (List) args[1]);
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.super$hashCode();
                        // The int is boxed because result is an Object. A hash of 7 comes back as
                        // an Integer holding 7.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1432020386:
                    listener.super$loadMessageForViewBodyAvailable((Account) args[0], (String) args[1], (String) args[2],
                            (Message) args[3]);
                    result = null;
                    break;
                case 1659592516:
                    listener.super$loadMessageForViewFinished((Account) args[0], (String) args[1], (String) args[2],
                            (LocalMessage) args[3]);
                    result = null;
                    break;
                case 1675533156:
                    listener.super$synchronizeMailboxProgress((Account) args[0], (String) args[1], ((Number) args[2]).intValue(),
                            ((Number) args[3]).intValue());
                    result = null;
                    break;
                case 1777495771:
                    listener.super$pendingCommandsProcessing((Account) args[0]);
                    result = null;
                    break;
                case 1809924600:
                    listener.super$loadMessageForViewHeadersAvailable((Account) args[0], (String) args[1], (String) args[2],
                            (Message) args[3]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        // args[0] is passed as an Object without a cast, so any value, including
                        // null, is accepted here.
                        boolean equals = listener.super$equals(args[0]);
                        // The boolean is boxed the same way as the hash code above.
                        result = new Boolean(equals);
                        break;
                    }
                case 1821851483:
                    // Also bypasses this class's override, reaching the inherited failure handler
                    // with all four arguments.
                    listener.super$loadAttachmentFailed((Account) args[0], (Message) args[1], (Part) args[2], (String) args[3]);
                    result = null;
                    break;
                case 1916920329:
                    listener.super$synchronizeMailboxNewMessage((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 1973751196:
                    listener.super$folderStatusChanged((Account) args[0], (String) args[1], ((Number) args[2]).intValue());
                    result = null;
                    break;
                case 2025021518:
                    // clone declares CloneNotSupportedException. Like any other checked exception
                    // here, it reaches the caller unwrapped through rethrow$.
                    result = listener.super$clone();
                    break;
                case 2047424177:
                    listener.super$searchStats((AccountStats) args[0]);
                    result = null;
                    break;
                default:
                    // An unknown signature ends in InstantReloadException. Its text includes the
                    // signature, its hash and this class's name. An empty signature hashes to 0,
                    // which matches no case and lands here.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "com/dordalor/mail/ui/messageview/AttachmentController$3"));
            }
            // Reached only after a matching case. The default branch throws instead.
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ always throws, so this throw statement is never reached. It is written so
            // that the compiler accepts that the method ends.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at run time. The original throwable, checked or
        // not, is thrown as is while the signature declares only RuntimeException.
        throw (T) thrown;
    }

    /**
     * Each super$ helper below makes a direct super call. This reaches the MessagingListener or
     * Object version even when this class overrides the method.
     */
    private void super$setPushActive(Account account, String folder, boolean enabled) {
        super.setPushActive(account, folder, enabled);
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$remoteSearchServerQueryComplete(String folder, int numResults, int maxResults) {
        super.remoteSearchServerQueryComplete(folder, numResults, maxResults);
    }

    private void super$loadMessageForViewFailed(Account account, String folder, String uid, Throwable throwable) {
        super.loadMessageForViewFailed(account, folder, uid, throwable);
    }

    private void super$synchronizeMailboxAddOrUpdateMessage(Account account, String folder, Message message) {
        super.synchronizeMailboxAddOrUpdateMessage(account, folder, message);
    }

    private void super$sendPendingMessagesStarted(Account account) {
        super.sendPendingMessagesStarted(account);
    }

    private void super$controllerCommandCompleted(boolean moreCommandsToRun) {
        super.controllerCommandCompleted(moreCommandsToRun);
    }

    private void super$pendingCommandCompleted(Account account, String commandTitle) {
        super.pendingCommandCompleted(account, commandTitle);
    }

    private void super$systemStatusChanged() {
        super.systemStatusChanged();
    }

    private void super$accountSizeChanged(Account account, long oldSize, long newSize) {
        super.accountSizeChanged(account, oldSize, newSize);
    }

    private void super$pendingCommandStarted(Account account, String commandTitle) {
        super.pendingCommandStarted(account, commandTitle);
    }

    private void super$messageViewFinished() {
        super.messageViewFinished();
    }

    private void super$checkMailFinished(Context context, Account account) {
        super.checkMailFinished(context, account);
    }

    /**
     * Declares Throwable because Object.finalize does.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$emptyTrashCompleted(Account account) {
        super.emptyTrashCompleted(account);
    }

    private void super$synchronizeMailboxHeadersFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
        super.synchronizeMailboxHeadersFinished(account, folder, totalMessagesInMailbox, numNewMessages);
    }

    /**
     * Its super call skips the local override, which would check $change and could dispatch back
     * into a patch.
     */
    private void super$loadAttachmentFinished(Account account, Message message, Part part) {
        super.loadAttachmentFinished(account, message, part);
    }

    private void super$messageUidChanged(Account account, String folder, String oldUid, String newUid) {
        super.messageUidChanged(account, folder, oldUid, newUid);
    }

    private void super$messageDeleted(Account account, String folder, Message message) {
        super.messageDeleted(account, folder, message);
    }

    /**
     * Passes the timeout through unchanged. The usual Object.wait rules apply, for example a
     * negative value raises IllegalArgumentException.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$remoteSearchFinished(String folder, int numResults, int maxResults, List extraResults) {
        super.remoteSearchFinished(folder, numResults, maxResults, extraResults);
    }

    private void super$listFoldersStarted(Account account) {
        super.listFoldersStarted(account);
    }

    private void super$listLocalMessagesAddMessages(Account account, String folder, List messages) {
        super.listLocalMessagesAddMessages(account, folder, messages);
    }

    private void super$synchronizeMailboxRemovedMessage(Account account, String folder, Message message) {
        super.synchronizeMailboxRemovedMessage(account, folder, message);
    }

    private void super$enableProgressIndicator(boolean enable) {
        super.enableProgressIndicator(enable);
    }

    private void super$listLocalMessagesStarted(Account account, String folder) {
        super.listLocalMessagesStarted(account, folder);
    }

    private void super$remoteSearchAddMessage(String folder, Message message, int numDone, int numTotal) {
        super.remoteSearchAddMessage(folder, message, numDone, numTotal);
    }

    private void super$listLocalMessagesFailed(Account account, String folder, String message) {
        super.listLocalMessagesFailed(account, folder, message);
    }

    private void super$remoteSearchStarted(String folder) {
        super.remoteSearchStarted(folder);
    }

    private void super$remoteSearchFailed(String folder, String error) {
        super.remoteSearchFailed(folder, error);
    }

    private void super$sendPendingMessagesFailed(Account account) {
        super.sendPendingMessagesFailed(account);
    }

    private void super$checkMailFailed(Context context, Account account, String reason) {
        super.checkMailFailed(context, account, reason);
    }

    private void super$synchronizeMailboxHeadersProgress(Account account, String folder, int completed, int total) {
        super.synchronizeMailboxHeadersProgress(account, folder, completed, total);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$listLocalMessagesUpdateMessage(Account account, String folder, Message message) {
        super.listLocalMessagesUpdateMessage(account, folder, message);
    }

    private void super$listFoldersFinished(Account account) {
        super.listFoldersFinished(account);
    }

    private void super$synchronizeMailboxFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
        super.synchronizeMailboxFinished(account, folder, totalMessagesInMailbox, numNewMessages);
    }

    private void super$accountStatusChanged(BaseAccount account, AccountStats stats) {
        super.accountStatusChanged(account, stats);
    }

    private void super$listFoldersFailed(Account account, String message) {
        super.listFoldersFailed(account, message);
    }

    private void super$synchronizeMailboxStarted(Account account, String folder) {
        super.synchronizeMailboxStarted(account, folder);
    }

    private void super$listLocalMessagesFinished(Account account, String folder) {
        super.listLocalMessagesFinished(account, folder);
    }

    private void super$synchronizeMailboxHeadersStarted(Account account, String folder) {
        super.synchronizeMailboxHeadersStarted(account, folder);
    }

    private void super$loadMessageForViewStarted(Account account, String folder, String uid) {
        super.loadMessageForViewStarted(account, folder, uid);
    }

    private void super$sendPendingMessagesCompleted(Account account) {
        super.sendPendingMessagesCompleted(account);
    }

    private void super$listLocalMessagesRemoveMessage(Account account, String folder, Message message) {
        super.listLocalMessagesRemoveMessage(account, folder, message);
    }

    private void super$synchronizeMailboxFailed(Account account, String folder, String message) {
        super.synchronizeMailboxFailed(account, folder, message);
    }

    private void super$pendingCommandsFinished(Account account) {
        super.pendingCommandsFinished(account);
    }

    private void super$checkMailStarted(Context context, Account account) {
        super.checkMailStarted(context, account);
    }

    private void super$listFolders(Account account, List folders) {
        super.listFolders(account, folders);
    }

    /**
     * Returns the primitive hash, which access$super boxes.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$loadMessageForViewBodyAvailable(Account account, String folder, String uid, Message message) {
        super.loadMessageForViewBodyAvailable(account, folder, uid, message);
    }

    private void super$loadMessageForViewFinished(Account account, String folder, String uid, LocalMessage message) {
        super.loadMessageForViewFinished(account, folder, uid, message);
    }

    private void super$synchronizeMailboxProgress(Account account, String folder, int completed, int total) {
        super.synchronizeMailboxProgress(account, folder, completed, total);
    }

    private void super$pendingCommandsProcessing(Account account) {
        super.pendingCommandsProcessing(account);
    }

    private void super$loadMessageForViewHeadersAvailable(Account account, String folder, String uid, Message message) {
        super.loadMessageForViewHeadersAvailable(account, folder, uid, message);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Bypasses the local override, so the inherited failure handler runs without any patch check.
     */
    private void super$loadAttachmentFailed(Account account, Message message, Part part, String reason) {
        super.loadAttachmentFailed(account, message, part, reason);
    }

    private void super$synchronizeMailboxNewMessage(Account account, String folder, Message message) {
        super.synchronizeMailboxNewMessage(account, folder, message);
    }

    private void super$folderStatusChanged(Account account, String folder, int unreadMessageCount) {
        super.folderStatusChanged(account, folder, unreadMessageCount);
    }

    /**
     * Returns the copy produced by the superclass clone as an Object, for access$super to pass
     * back.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$searchStats(AccountStats stats) {
        super.searchStats(stats);
    }
}
