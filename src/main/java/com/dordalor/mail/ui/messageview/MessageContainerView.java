/*
 * Renders a LocalMessage's HTML in a WebView after rewriting its cid: references, or shows OpenPGP
 * status text in place of the body. Network images stay blocked until showPictures runs, and that
 * choice survives view recreation through SavedState. When the final HTML names a remote image, a
 * ShowPicturesController is told so that it can offer a button. A long press builds a context menu
 * of three items for the kind of element the WebView's hit test reports.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dordalor.mail.R;
import com.dordalor.mail.helper.ClipboardManager;
import com.dordalor.mail.mailstore.AttachmentViewInfo;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.mailstore.OpenPgpResultAnnotation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The message body in a WebView. Remote (http and https) images stay blocked until pictures are
 * shown; a long press offers what can be done with the link, image, phone number or address.
 */
public class MessageContainerView extends LinearLayout implements View.OnCreateContextMenuListener {
    private static final Pattern REMOTE_IMAGE = Pattern.compile("<img\\s[^>]*src\\s*=\\s*[\"']?https?:", Pattern.CASE_INSENSITIVE);

    /**
     * The WebView is looked up in onFinishInflate and is null until inflation completes.
     */
    private WebView mWebView;
    /**
     * The flag becomes true once showPictures runs and is carried through SavedState.
     */
    private boolean mShowPictures;

    public MessageContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mWebView = findViewById(R.id.message_content);
        mWebView.setOnCreateContextMenuListener(this);
        // Blocking is set before any content loads, so the first render fetches no network images.
        mWebView.getSettings().setBlockNetworkImage(true);
    }

    /**
     * Shows the body, with inline (cid:) images pointed at their parts, or in its place the OpenPGP
     * text that says why it can't be shown.
     */
    public void setMessage(LocalMessage message, OpenPgpResultAnnotation annotation, ShowPicturesController showPicturesController) {
        String html = message.getHtml();
        for (AttachmentViewInfo attachment : message.getAttachments()) {
            // A part without a Content-ID can't be referenced by cid:, so it is skipped.
            if (attachment.contentId != null) {
                // Pattern.quote makes regex characters in the id match literally. The lookahead
                // requires a quote, whitespace, >, ) or the end of text after the id, so rewriting
                // "cid:img1" leaves "cid:img12" untouched. quoteReplacement stops $ or \ in the
                // URI from being read as group references.
                html = html.replaceAll("cid:" + Pattern.quote(attachment.contentId) + "(?=[\"'\\s>)]|$)",
                        Matcher.quoteReplacement(attachment.uri.toString()));
            }
        }
        if (annotation != null) {
            // The case numbers come from a table indexed by the error type's ordinal. Cases 1 and
            // 2 replace the whole body with the annotation's text, HTML-escaped so it shows
            // literally; cases 3 and 4 keep the body.
            switch (MessageContainerView$5.$SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[annotation.getErrorType().ordinal()]) {
                case 1:
                case 2:
                    html = TextUtils.htmlEncode(annotation.getText());
                    break;
                case 3:
                case 4:
                    break;
            }
        }
        // The content is loaded from a string with no base URL and no history URL, as text/html in
        // UTF-8.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // The scan runs on the final HTML, so escaped annotation text (where < became &lt;) can't
        // match. It is skipped once pictures are already shown.
        if (!mShowPictures && REMOTE_IMAGE.matcher(html).find()) {
            showPicturesController.notifyMessageContainerContainsPictures(this);
        }
    }

    public void showPictures() {
        mShowPictures = true;
        mWebView.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // The hit test describes the last touched element; extra holds the link, image source,
        // phone number or address for that type, and any other type adds no items.
        WebView.HitTestResult result = mWebView.getHitTestResult();
        String extra = result.getExtra();
        switch (result.getType()) {
            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                menu.setHeaderTitle(extra);
                addItems(menu, new MessageContainerView$1(this, extra), R.string.open_link, R.string.share_link, R.string.copy_link);
                break;
            case WebView.HitTestResult.IMAGE_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                // Whether the image is remote is worked out here and passed along with its URL, so
                // the listener can handle network and local images differently.
                addItems(menu, new MessageContainerView$2(this, extra, isRemoteUrl(extra)), R.string.view_image,
                        R.string.download_image, R.string.copy_image_url);
                break;
            case WebView.HitTestResult.PHONE_TYPE:
                menu.setHeaderTitle(extra);
                addItems(menu, new MessageContainerView$3(this, extra), R.string.call_phone_number,
                        R.string.save_to_contacts, R.string.copy_phone_number);
                break;
            case WebView.HitTestResult.EMAIL_TYPE:
                menu.setHeaderTitle(extra);
                addItems(menu, new MessageContainerView$4(this, extra), R.string.send_mail, R.string.save_to_contacts,
                        R.string.copy_email_address);
                break;
        }
    }

    /**
     * Whether the URL is fetched from the network (http or https) rather than from the device.
     */
    static boolean isRemoteUrl(String url) {
        return url.startsWith("http:") || url.startsWith("https:");
    }

    /**
     * Item ids and order follow the titles' positions: the first title gets id Menu.FIRST with
     * order 0, the second Menu.FIRST + 1 with order 1, so one listener can tell the items apart.
     */
    private static void addItems(ContextMenu menu, MenuItem.OnMenuItemClickListener listener, int... titles) {
        for (int i = 0; i < titles.length; i++) {
            menu.add(Menu.NONE, Menu.FIRST + i, i, titles[i]).setOnMenuItemClickListener(listener);
        }
    }

    /**
     * Starts the activity if an app answers the intent, else says that none can.
     */
    public static void startActivityIfAvailable(Context context, Intent intent) {
        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // activity matches.
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.no_app_found, Toast.LENGTH_LONG).show();
        }
    }

    private ClipboardManager getClipboardManager() {
        return ClipboardManager.getInstance(getContext());
    }

    /**
     * These static accessors let the numbered listener classes reach startActivityIfAvailable and
     * the private getClipboardManager.
     */
    static void access$000(MessageContainerView view, Context context, Intent intent) {
        startActivityIfAvailable(context, intent);
    }

    static ClipboardManager access$100(MessageContainerView view) {
        return view.getClipboardManager();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is wrapped, so View's own saved state is kept alongside the flag.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.showPictures = mShowPictures;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state this class produced in onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // showPictures is called to set the WebView's image blocking again, since only the flag is
        // saved.
        if (savedState.showPictures) {
            showPictures();
        }
    }

    static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new MessageContainerView$SavedState$1();

        boolean showPictures;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            // The flag is read back after the superclass fields, in the same order and 0/1 form
            // that writeToParcel uses.
            showPictures = source.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(showPictures ? 1 : 0);
        }
    }
}
