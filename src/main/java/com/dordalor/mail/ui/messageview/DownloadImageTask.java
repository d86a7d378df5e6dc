/*
 * Runs as an AsyncTask. doInBackground opens the stream and copies it to Downloads off the main
 * thread, then returns the saved file's name or null. onPostExecute shows the matching toast on
 * the main thread. Only the first URL argument is used.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.dordalor.mail.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Saves an image of the message body to the Downloads directory: a remote (http or https) image
 * from its server, any other through the ContentResolver. Says the file's name, or that it failed.
 */
public class DownloadImageTask extends AsyncTask<String, Void, String> {
    private final Context mContext;

    public DownloadImageTask(Context context) {
        // The task keeps the application context, so a task that outlives the screen doesn't hold
        // on to its Activity.
        mContext = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... urls) {
        Uri uri = Uri.parse(urls[0]);
        try (InputStream in = MessageContainerView.isRemoteUrl(urls[0]) ? new URL(urls[0]).openConnection().getInputStream()
                : mContext.getContentResolver().openInputStream(uri)) {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            directory.mkdirs();
            String name = new File(uri.getPath()).getName();
            if (name.isEmpty()) {
                return null;
            }
            File file = new File(directory, name);
            // Saving a second image with the same name overwrites the first.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file.getName();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String fileName) {
        Toast.makeText(mContext, fileName == null ? mContext.getString(R.string.image_download_failed)
                : mContext.getString(R.string.image_saved_as, fileName), Toast.LENGTH_LONG).show();
    }
}
