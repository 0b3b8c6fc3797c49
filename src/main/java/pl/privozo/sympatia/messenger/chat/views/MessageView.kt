/*
 * Base chat message bubble: a subclass supplies the layout, background and time colour, and the
 * init block inflates that layout and looks up its optional child views. Photos, GIFs and avatars
 * load through ImageLoader, and a failed photo load swaps in a lazily inflated no-photo
 * placeholder. Photo and GIF sizes come from dimensions read once into companion fields that every
 * instance shares. reset() returns the bubble to a blank state before it is rebound, clearing
 * pending loads, texts, the video preview, the placeholder and the accept/ignore actions.
 */
package pl.privozo.sympatia.messenger.chat.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.core.ImageLoader
import pl.privozo.sympatia.R
import app.resources.drawable.StyleResources
import app.resources.drawable.ViewIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy

abstract class MessageView : FrameLayout {

	/**
	 * Read during init to choose which layout to inflate.
	 */
	@get:LayoutRes
	abstract val layoutId: Int

	/**
	 * Applied by reset() only when the content background is null.
	 */
	@get:DrawableRes
	abstract val backgroundRes: Int

	@get:ColorRes
	abstract val timeColor: Int

	/**
	 * Children are nullable because findViewById returns null when a layout lacks that id.
	 */
	@JvmField var messageText: TextView? = null
	var timeText: TextView? = null
	protected var readText: TextView? = null
	protected var avatarImage: ImageView? = null
	protected var photoImage: ImageView? = null
	@JvmField var lastReadGroup: Group? = null
	/**
	 * Set by bindAcceptIgnore so that reset() can hide it again.
	 */
	internal var actionLayout: ConstraintLayout? = null
	/**
	 * Holds the placeholder once inflated, so later calls skip the ViewStub lookup.
	 */
	private var noPhotoView: View? = null

	val photoLoadListener: RequestListener<Drawable?>?

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

	init {
		LayoutInflater.from(context).inflate(layoutId, this, true).apply {
			messageText = findViewById(ViewIds.tv_message)
			timeText = findViewById(ViewIds.tv_time)
			readText = findViewById(ViewIds.tv_read)
			avatarImage = findViewById(ViewIds.iv_avatar)
			photoImage = findViewById(ViewIds.iv_photo)
			lastReadGroup = findViewById(ViewIds.group_last_read)
		}

		// The -1 sentinel means the dimensions are not loaded yet, so only the first instance
		// reads them into the shared companion fields.
		if (photoViewHeight == -1) {
			context.resources?.let { resources ->
				photoViewHeight = resources.getDimensionPixelSize(R.dimen.m_photo_view_height)
				photoViewWidth = resources.getDimensionPixelSize(R.dimen.m_photo_view_width)
				// Worked example: a gifHeight of 300 px gives a fallback width of 400 px.
				gifHeight = resources.getDimensionPixelSize(R.dimen.m_gif_height)
				// Fallback GIF width keeps a 4:3 aspect ratio
				fallbackGifWidth = (gifHeight / 3.0f * 4.0f).toInt()
			}
		}


		photoLoadListener = object : RequestListener<Drawable?> {
			override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
				// Clears and hides the photo and restores its default size before the placeholder
				// is shown.
				setPhoto(null)
				val noPhotoView = noPhotoView
					?: findViewById<View>(ViewIds.layout_no_photo)?.let { if (it is ViewStub) it.inflate() else it }
				noPhotoView?.visibility = View.VISIBLE
				this@MessageView.noPhotoView = noPhotoView
				this@MessageView.setOnClickListener(null)
				// Returning true tells Glide the failure is handled, so the target's own failure
				// handling is skipped.
				return true
			}

			override fun onResourceReady(
				resource: Drawable?,
				model: Any?,
				target: Target<Drawable?>?,
				dataSource: DataSource?,
				isFirstResource: Boolean
			): Boolean {
				// Returning false lets Glide put the drawable into the ImageView as usual.
				return false
			}
		}

	}

	fun reset() {
		photoImage?.let {
			// Cancels any in-flight photo request so a late result cannot land in the rebound
			// view.
			ImageLoader.with(this).clear(it)
		}
		setPlainText(null)
		setAvatar(null as String?)
		setTime(null as String?)
		setPhoto(null)
		findViewById<View?>(ViewIds.video_layout).let { videoLayout->
			if(videoLayout!! !is ViewStub){
				videoLayout.findViewById<TextView?>(ViewIds.tv_video_title)?.text = null
				videoLayout.findViewById<TextView?>(ViewIds.tv_video_service)?.text = null
				videoLayout.findViewById<ImageView>(ViewIds.iv_video_preview).setImageBitmap(null)
				videoLayout.setOnClickListener(null)
				videoLayout.visibility = View.GONE
			}
		}
		noPhotoView?.let { it.visibility = View.GONE }
				?: findViewById<View?>(ViewIds.layout_no_photo)?.let { if (it !is ViewStub) it.visibility = View.GONE }
		this.setOnClickListener(null)
		// The background and time colour are reapplied only when the background is null, so a
		// background set elsewhere is kept.
		if(findViewById<ConstraintLayout>(ViewIds.cl_content).background == null){

			findViewById<ConstraintLayout>(ViewIds.cl_content).background = ContextCompat.getDrawable(context, backgroundRes)
			findViewById<TextView>(ViewIds.tv_time).setTextColor(ContextCompat.getColor(context, timeColor))

		}
		timeText?.visibility = View.VISIBLE
		actionLayout?.visibility = View.GONE
		noPhotoView?.visibility = View.GONE
	}

	fun setAvatar(avatarUrl: String?) {
		avatarImage?.apply {
			// A null or blank URL clears the image instead of starting a load.
			if (avatarUrl.isNullOrBlank()) {
				setImageBitmap(null)

			} else {
				ImageLoader
					.with(this)
					.asDrawable()
					.load(avatarUrl)
					.circleCrop()
					.into(this)
			}
		}
	}

	fun setAvatarOnClickListener(onClickListener: OnClickListener){
		avatarImage?.apply {
			setOnClickListener(onClickListener)
		}
	}

	fun setLinkifiedText(linkText: String?) {
		messageText?.apply {
			text = linkText
			// Linkify runs after the text is set and turns web URLs into URLSpans.
			// LinkMovementMethod then makes those spans clickable.
			Linkify.addLinks(this, Linkify.WEB_URLS)
			movementMethod = LinkMovementMethod.getInstance()
		}
	}

	/**
	 * Keeps whatever spans the sequence already carries; no Linkify pass is done.
	 */
	fun setCharSequence(charSequence: CharSequence) {
		messageText?.apply {
			movementMethod = LinkMovementMethod.getInstance()
			text = charSequence
		}
	}

	fun setPhoto(photoUrl: String?) {
		photoImage?.apply {
			// A non-null URL attaches photoLoadListener, so a failed load falls back to the
			// no-photo placeholder.
			if (photoUrl != null) {
				visibility = View.VISIBLE
				ImageLoader
					.with(this@MessageView)
					.asDrawable()
					.load(photoUrl)
					.centerCrop()
					.addListener(photoLoadListener)
					.into(this)
			} else {
				this.setImageBitmap(null)
				this.visibility = View.GONE
				// Restores the default photo size, because showGif may have resized these layout
				// params.
				val layoutParams = this.getLayoutParams()
				layoutParams.width = photoViewWidth
				layoutParams.height = photoViewHeight;
				this.setLayoutParams(layoutParams);
			}

		}
	}

	fun setPlainText(plainText: String?) {
		messageText?.text = plainText
	}

	fun setRead(@StringRes messageReadTextResId: Int) {
		readText?.apply {
			text = resources.getString(messageReadTextResId)
		}
	}

	fun setTime(time: String?) {
		timeText?.text = time
	}

	/**
	 * When disabled, both buttons lose their click listeners and get the disabled text style, so
	 * taps do nothing.
	 */
	fun bindAcceptIgnore(actionLayout: ConstraintLayout, acceptCallback: () -> Unit, ignoreCallback: () -> Unit, isEnabled: Boolean) {
		actionLayout.visibility = View.VISIBLE
		actionLayout.findViewById<TextView>(ViewIds.tv_accept)?.let { acceptView ->
			if (isEnabled) {
				acceptView.setOnClickListener { if (isEnabled) acceptCallback() }
				acceptView.setTextAppearance(StyleResources.MessengerText_Message_Sent)
				acceptView.isEnabled = true
			} else {
				acceptView.setOnClickListener(null)
				acceptView.setTextAppearance(StyleResources.MessengerText_Message_Sent_disabled)
				acceptView.isEnabled = false
			}
		}

		actionLayout.findViewById<TextView>(ViewIds.tv_ignore)?.let { ignoreView ->
			if (isEnabled) {
				ignoreView.setOnClickListener { if (isEnabled) ignoreCallback() }
				ignoreView.setTextAppearance(StyleResources.MessengerText_Message_Sent)
				ignoreView.isEnabled = true
			} else {
				ignoreView.setOnClickListener(null)
				ignoreView.setTextAppearance(StyleResources.MessengerText_Message_Sent_disabled)
				ignoreView.isEnabled = false
			}
		}
		this.actionLayout = actionLayout


	}

	fun showGif(url: String, gifWidth: Int, gifHeight: Int) {
		// Width scales with the GIF's aspect ratio at a fixed height: 200x100 with a height of 300
		// gives 600. If either size is -1, fallbackGifWidth is used instead. The parameter
		// gifHeight shadows the companion field, hence the MessageView qualifier.
		val width = if(gifWidth != -1 && gifHeight != -1) { ((gifWidth.toFloat() / gifHeight) * MessageView.gifHeight).toInt() } else MessageView.fallbackGifWidth
		photoImage?.apply {
			// The !! means the view must already have layout params.
			val params = layoutParams!!
			params.height = MessageView.gifHeight
			params.width = width
			layoutParams = params
			visibility = View.VISIBLE
			ImageLoader.with(this).asDrawable().load(url).centerCrop().into(this)
		}
	}

	companion object {
		/**
		 * Stays -1 until the first instance reads the dimension resources.
		 */
		private var photoViewHeight: Int = -1
		private var photoViewWidth: Int = -1
		private var gifHeight: Int = -1
		private var fallbackGifWidth: Int = -1
	}

	/**
	 * Loads a drawable resource rather than a URL. It is cached on disk but skips the memory
	 * cache.
	 */
	fun setAvatar(@DrawableRes avatarRes: Int) {
		avatarImage?.apply {
			ImageLoader
				.with(this)
				.load(avatarRes)
				.circleCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.skipMemoryCache(true)
				.into(this)
		}
	}
}
