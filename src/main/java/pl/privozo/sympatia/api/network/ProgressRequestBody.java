/*
 * OkHttp request body that uploads a JPEG from either an in-memory byte array or a file and
 * reports progress while writing. The create factories build an UploadInfo that holds the length
 * and, for files, the URI. writeTo streams the source in fixed chunks and calls the callback after
 * each chunk with the cumulative byte count and the expected total. Each call to writeTo opens a
 * fresh stream, so the body can be written more than once.
 */
package pl.privozo.sympatia.api.network;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    /**
     * Size of each chunk copied to the sink, and therefore how often progress is reported.
     */
    private static final int UPLOAD_PROGRESS_BUFFER_SIZE = 8192;

    private UploadInfo mUploadInfo;
    private ProgressCallback mListener;
    private byte[] content = null;

    public ProgressRequestBody(UploadInfo uploadInfo, ProgressCallback listener) {
        mUploadInfo = uploadInfo;
        mListener = listener;
    }

    public ProgressRequestBody(UploadInfo uploadInfo, ProgressCallback listener, byte[] content) {
        this(uploadInfo, listener);
        this.content = content;
    }

    public static RequestBody create(final File file, ProgressCallback listener) {
        UploadInfo uploadInfo = new UploadInfo(file);
        return new ProgressRequestBody(uploadInfo, listener);
    }

    public static RequestBody create(final byte[] bytes, ProgressCallback listener) {
        UploadInfo uploadInfo = new UploadInfo();
        // This UploadInfo has no contentUri, so in() must take the byte-array branch; the non-null
        // content makes sure it does.
        uploadInfo.contentLength = bytes.length;
        return new ProgressRequestBody(uploadInfo, listener, bytes);
    }

    public interface ProgressCallback {
        void onProgress(long progress, long max);
    }

    private InputStream in() throws IOException {
        InputStream stream;
        if(content != null){
            stream = new ByteArrayInputStream(content);
        } else {
            // File uploads reopen the file from the URI path captured when the body was created.
            stream = new FileInputStream(new File(mUploadInfo.contentUri.getPath()));
        }
        return stream;
    }

    @Override
    public long contentLength() throws IOException {
        return mUploadInfo.contentLength;
    }

    @Override
    public MediaType contentType() {
        // The media type is always image/jpeg, whatever the source holds.
        return MediaType.Companion.parse("image/jpeg");
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long fileLength = mUploadInfo.contentLength;
        byte[] buffer = new byte[UPLOAD_PROGRESS_BUFFER_SIZE];
        InputStream in = in();
        long uploaded = 0;

        try {
            int read;
            // For a 20000-byte source the callback receives 8192, 16384 and then 20000, each time
            // with max 20000; an empty source writes nothing and never calls back.
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                mListener.onProgress(uploaded, fileLength);
            }
        } finally {
            // The stream is closed in finally, so a failing sink write or callback still releases
            // the file handle.
            in.close();
        }
    }

    public static class UploadInfo {
        public Uri contentUri;
        public long contentLength;

        public UploadInfo(Uri contentUri, long contentLength) {
            this.contentUri = contentUri;
            this.contentLength = contentLength;
        }

        public UploadInfo(File file) {
            this.contentUri = Uri.fromFile(file);
            // The length is read once here; if the file changes before upload, contentLength no
            // longer matches the bytes written.
            this.contentLength = file.length();
        }

        public UploadInfo(){}
    }
}
