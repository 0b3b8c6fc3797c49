/*
 * Shows one photo and lets the user save it or share it. Saving writes the bitmap as a timestamped
 * JPEG into the public Downloads folder, then posts a notification whose tap opens the file
 * through a FileProvider URI. Sharing writes the bitmap into a new MediaStore image entry and
 * opens a chooser with that URI. If storage permission has to be requested first, shareRequested
 * records which action to resume, and onRequestPermissionsResult runs it once the grant arrives.
 * Both actions need photoBitmap to be set first.
 */
package pl.privozo.sympatia.messenger.chat.activities;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import app.util.PermissionUtils;
import app.resources.drawable.StringResources;
import pl.privozo.sympatia.R;
import app.resources.drawable2.DrawableIds;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

import org.joda.time.DateTime;

import pl.privozo.sympatia.base.BaseActivity;

public class PhotoActivity extends BaseActivity {

	/**
	 * True means a permission grant resumes sharing; false means it resumes saving.
	 */
	public boolean shareRequested = false;
	public String photoPath;
	public PhotoView photoView;
	public ProgressBar progressBar;
	/**
	 * Both actions read the bitmap from here, and the permission callback does nothing while it is
	 * null.
	 */
	public Bitmap photoBitmap;

	@Override
	public boolean enableScreenRotation() {
		return true;
	}

	public final void saveImage(Bitmap bitmap) {
		DateTime dateTime = DateTime.now();
		// Fields run year, month, day, hour, minute, second, each after the year padded to two
		// digits, so month 3 becomes "03"; two saves in the same second get the same name.
		String photoFileName = String.format("Obraz_%d%02d%02d-%02d%02d%02d.jpg", dateTime.year().get(), dateTime.monthOfYear().get(), dateTime.dayOfMonth().get(),
				dateTime.hourOfDay().get(), dateTime.minuteOfHour().get(), dateTime.secondOfMinute().get());

		File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		downloadsDir.mkdirs();
		File newPhotoFile = new File(downloadsDir, photoFileName);

		// A file with the same name, from a save in the same second, is replaced.
		if (newPhotoFile.exists()) {
			newPhotoFile.delete();
		}
		try {
			// The stream is closed even if compress throws, and the notification is posted only
			// after a successful write.
			try (FileOutputStream newPhotoFileOutput = new FileOutputStream(newPhotoFile)) {
				// Quality 100 is the highest JPEG quality the compress call accepts.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, newPhotoFileOutput);
				newPhotoFileOutput.flush();
			}
			// Exceptions thrown while building the notification also reach the catch below and are
			// only logged.
			showDownloadNotification(newPhotoFile);
		} catch (Exception e) {
			Log.e("PhotoActivity", "Problem with create JPEG", e);
		}
	}

	public final void shareImage(Bitmap bitmap) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("image/jpeg");
		ContentValues newContentValues = new ContentValues();
		newContentValues.put(MediaStore.Images.Media.TITLE, "Picture");
		newContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		// Writing into the URI returned here puts the JPEG in the shared image collection that
		// other apps can read.
		Uri photoInCacheDir = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newContentValues);
		try {
			OutputStream outputStream = this.getContentResolver().openOutputStream(photoInCacheDir);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			outputStream.close();
		} catch (Exception e) {
			Log.e("PhotoActivity", "Problem with create JPEG", e);
			// On failure the method returns early, so no chooser appears.
			return;
		}
		// The URI is attached and the chooser opened only if writing the image succeeded.
		i.putExtra(Intent.EXTRA_STREAM, photoInCacheDir);
		startActivity(Intent.createChooser(i, "Share Image"));
	}

	public final void showDownloadNotification(File file) {
		// The authority is the package name plus ".provider"; getUriForFile throws if no
		// FileProvider with that authority covers the file.
		Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
		// The read grant lets the viewing app open the content URI.
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// FLAG_IMMUTABLE keeps receivers from altering the intent, and FLAG_ONE_SHOT allows the
		// pending intent to be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 111, intent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
		// A random id means consecutive downloads usually get separate notifications instead of
		// replacing each other.
		int notifyId = new Random().nextInt();

		file.length();

		Bitmap bitmap = null;
		try {
			// decodeFile returns null when it cannot decode the file, and a null large icon simply
			// shows none.
			bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		} catch (Exception e) {
			Log.w(getClass().getSimpleName(), "Failed to load image preview", e);
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "other")
				.setSmallIcon(DrawableIds.ic_sympatia_notif_lollipop)
				.setColor(getResources().getColor(R.color.ourPink))
				.setContentTitle(getString(StringResources.photo_notification_download_title))
				.setChannelId("other")
				.setContentText(getString(StringResources.photo_notification_download_desc))
				.setAutoCancel(true)
				.setLargeIcon(bitmap)
				.setContentIntent(pendingIntent)
				.setPriority(NotificationCompat.PRIORITY_DEFAULT);

		notificationManager.notify(notifyId, builder.build());
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (PermissionUtils.wasWriteExtStorageRequestSuccessful(permissions, grantResults)) {
			if (photoBitmap != null) {
				if (shareRequested) {
					shareImage(photoBitmap);
				} else
					saveImage(photoBitmap);
			}
		} else {
			// On denial the pending save or share is dropped and only a toast is shown.
			Toast.makeText(this, StringResources.photo_permission_required, Toast.LENGTH_SHORT).show();
		}
	}
}
