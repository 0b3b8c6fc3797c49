package pl.privozo.sympatia.main.usersprofile.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.analytics.Analytics
import app.core.ImageLoader
import app.di.AppComponentHolder
import app.di.AppComponentImpl
import app.editor.ui.PhotoIntentResolver
import app.gallery.GalleryAdapter
import app.gallery.GalleryTag
import app.gallery.UserGalleryView
import app.navigation.navigator.NavigatorProvider
import app.picker.presenter.LegacyBasePresenter
import app.profile.model.ProfileItem
import app.profile.model.MainPhotoModerationEvent
import app.profile.details.listeners.DismissPopupClickListener
import app.profile.details.listeners.NoOpViewClickListener
import app.profile.details.listeners.NoOpClickListener
import app.profile.details.listeners.PopupSpanProvider
import app.profile.details.listeners.FavOffHideAnimatorListener
import app.profile.details.listeners.FavOffShowAnimatorListener
import app.profile.details.listeners.FavOffSvgLayoutListener
import app.profile.details.listeners.FavOnHideAnimatorListener
import app.profile.details.listeners.FavOnScaleResetAnimatorListener
import app.profile.details.listeners.FavOnSvgLayoutListener
import app.profile.details.listeners.ProfileAppBarOffsetListener
import app.profile.details.listeners.PopupDismissListener
import app.profile.details.listeners.ProfileDetailsPagerFragment
import app.profile.details.listeners.ProfileHeaderLegacyBase
import app.profile.details.listeners.ProfilePageChangeListener
import app.profile.details.listeners.ProfileRestrictionsFragment
import app.profile.details.listeners.ProfileRestrictionsViewFragment
import app.profile.details.listeners.ProfileUploadListener
import app.profile.details.listeners.ShowUploadDialogRunnable
import app.profile.dialogs.BingoMatchDialog
import app.profile.dialogs.CannotVoteDialog
import app.profile.dialogs.NoWinkDialogFragment
import app.profile.dialogs.UnderModerationDialog
import app.profile.dialogs.BingoMatchDialog_
import app.profile.gallery.listeners.PhotoUploader
import app.profile.photopager.PhotoPagerAdapter
import app.profile.presenter.UserProfilePresenter
import app.util.DeviceQualifiers
import app.util.EmoticonConverter
import app.util.HtmlUtils
import app.util.LocationFormatter
import app.util.PhotoUtils
import app.util.PluralUtils
import app.util.TypefaceCache
import com.afollestad.materialdialogs.MaterialDialog
import com.binaryfork.spanny.Spanny
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.nex3z.flowlayout.FlowLayout
import java.util.Objects
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.privozo.sympatia.R
import pl.privozo.sympatia.api.model.Photo
import pl.privozo.sympatia.api.model.User
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity_
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity
import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionButton
import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionLayout
import pl.privozo.sympatia.settings.SuspendActivity_
import profile.binding.ProfileContentBinding
import unnamed.BlackListConfirmListener
import unnamed.ProfilesDetailsClickListener
import unnamed.SurroundingProfileClickListener

/**
 * Implements UserGalleryView, the photo-click callback of PhotoPagerAdapter and the send-message
 * callback of NoWinkDialogFragment, so this one instance can be handed to each of them as the
 * listener.
 */
open class ProfilesDetailsFragmentV2 : ProfileHeaderLegacyBase(), UserGalleryView,
    PhotoPagerAdapter.PhotoClickedListener,
    NoWinkDialogFragment.OnSendMessageListener {
    /**
     * Read from BINGO_BUNDLE_KEY in onViewCreated; when true the bingo button starts out disabled.
     */
    internal var isBingoMode: Boolean = false
    /**
     * Read from CONVERSATION_BUNDLE_KEY; when true, showSendMessage finishes the hosting activity
     * instead of opening a conversation.
     */
    internal var isConversationMode: Boolean = false
    /**
     * Assigned in onCreateView; every view lookup in onViewCreated goes through its root, so it
     * cannot be read before onCreateView has run.
     */
    lateinit var mBinding: ProfileContentBinding
    private lateinit var tvDpDescriptionHeading: TextView
    private lateinit var tvDpDescriptionText: TextView
    private lateinit var tvAddToBlackList: TextView
    private lateinit var tvReportUser: TextView
    private lateinit var tvAge1: TextView
    private lateinit var tvCountry: TextView
    private lateinit var ivAvatar: ImageView
    private lateinit var ivOnlineDot: ImageView
    private lateinit var ivOnlineDotToolbar: ImageView
    lateinit var ivAddToFavOn: ImageView
    lateinit var ivAddToFavOff: ImageView
    lateinit var quickActionLayout: QuickActionLayout
    lateinit var qabBingo: QuickActionButton
    private lateinit var qabWink: QuickActionButton
    private lateinit var qabMessage: QuickActionButton
    private lateinit var tvPreviousImage: View
    private lateinit var morePhotos: LinearLayout
    private lateinit var recyclerViewMorePhotos: RecyclerView
    private lateinit var tvNextImage: View
    lateinit var vpPhotoPager: ViewPager
    private lateinit var llCounterHolder: LinearLayout
    private lateinit var llSkeleton: View
    lateinit var clContentFrame: CoordinatorLayout
    lateinit var flInterests: FlowLayout
    private lateinit var clDreamPartnerParent: ConstraintLayout
    private lateinit var rlInterestsParent: RelativeLayout
    lateinit var clAboutMeDetailsParent: ConstraintLayout
    lateinit var clShortlyAboutMeParent: ConstraintLayout
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var llBlackListHolder: LinearLayout
    private lateinit var llReportUserListHolder: LinearLayout
    private lateinit var gCompleteProfile: Group
    lateinit var tvResidence: TextView
    private lateinit var tvAboutMeHeader: TextView
    private lateinit var tvAboutMeText: TextView
    private lateinit var tvPersonalityHeading: TextView
    private lateinit var tvPersonalityText: TextView
    private lateinit var tvLookingForHeading: TextView
    private lateinit var tvLookingForText: TextView
    private lateinit var tvBodyHeading: TextView
    private lateinit var tvBodyText: TextView
    private lateinit var tvCivilStatusHeading: TextView
    private lateinit var tvCivilStatusText: TextView
    private lateinit var tvChildrenHeading: TextView
    private lateinit var tvChildrenText: TextView
    private lateinit var tvReligionHeading: TextView
    private lateinit var tvReligionText: TextView
    private lateinit var tvZodiacHeading: TextView
    private lateinit var tvZodiacText: TextView
    private lateinit var tvAlcoholHeading: TextView
    private lateinit var tvAlcoholText: TextView
    private lateinit var tvCigaretteHeading: TextView
    private lateinit var tvCigaretteText: TextView
    private lateinit var tvLanguagesHeading: TextView
    private lateinit var tvLanguagesText: TextView
    private lateinit var tvInterestsTitle: TextView
    lateinit var tvCommonInterestsCount: TextView
    lateinit var vDiamond: View
    lateinit var tvComplete: View
    /**
     * The four plural forms are loaded once in onViewCreated and passed to
     * PluralUtils.returnPlurals by setInterests, so setInterests must not run before
     * onViewCreated.
     */
    private lateinit var interestingCountZero: String
    private lateinit var interestingCountFew: String
    private lateinit var interestingCountOne: String
    private lateinit var interestingCountOther: String
    /**
     * Copied from the profile data in setupProfileDetails.
     */
    private var photoCounter: Int = 0
    /**
     * Created in setupPhotoPager and set back to null in onDestroyView after its pending requests
     * are cancelled, which is why every use checks it for null.
     */
    @JvmField var photoPagerAdapter: PhotoPagerAdapter? = null
    /**
     * Declared as GalleryTag but assigned a UserProfilePresenter in onViewCreated; the lifecycle
     * and callback methods cast it back to that class.
     */
    lateinit var presenter: GalleryTag
    /**
     * Non-null while a ProfileRestrictionsViewFragment has been added over the content.
     * showRestricted adds one only while this is null, and setBlacklisted(false) removes it and
     * clears this field.
     */
    @JvmField var restrictedFragment: ProfileRestrictionsFragment? = null
    /**
     * Int.MAX_VALUE marks that no app bar offset has been stored yet, and scrollFraction treats
     * that case as 0.
     */
    @JvmField var appBarOffset = Int.MAX_VALUE
    /**
     * Set by setupProfileDetails. Its isMainPhotoProvided flag decides whether position 0 of the
     * pager and of the gallery list is the main photo.
     */
    private var profileData: GetUserProfileResponseData? = null
    /**
     * The full gallery list, including the main photo when there is one. addUserGalleryPhotos
     * fills it; if it is still null when a pager photo is tapped, onPhotoClicked builds it from
     * profileData.
     */
    private var galleryPhotos: ArrayList<Photo>? = null
    /**
     * Written by setUserVisibleHint and by onFragmentSwipePageEvent. showRestricted posts its
     * delayed ProfileFlag only while this is true.
     */
    private var isPageVisible: Boolean = false
    /**
     * Pager position of the last tapped photo, compared with the item the gallery returns in
     * onReturningFromSharedGalleryTransition.
     */
    private var currentPhotoIndex: Int = 0
    /**
     * Must come from USER_BUNDLE_KEY in the arguments. onViewCreated reads user.username to build
     * the presenter, so a missing key leaves this lateinit unset and that read throws.
     */
    lateinit var user: User

    /**
     * How far the app bar has collapsed, as the absolute ratio of the stored offset to the total
     * scroll range. An offset of -300 with a range of 600 gives 0.5. It returns 0 until an offset
     * is stored or when there is no app bar.
     */
    val scrollFraction: Float
        get() {
            if (appBarOffset != Integer.MAX_VALUE && appBarLayout != null)
                return Math.abs(appBarOffset.toFloat() / appBarLayout!!.totalScrollRange)
            return 0.0f
        }
    /**
     * prepareSkeleton creates both skeleton screens; hideSkeleton hides them only when both exist.
     */
    private var skeletonBasicInfoLoader: com.ethanhua.skeleton.ViewSkeletonScreen? = null
    private var skeletonShortlyLoader: com.ethanhua.skeleton.ViewSkeletonScreen? = null
    /**
     * Set to true when the sticky MainPhotoModerationEvent is delivered; nothing in this class
     * resets it.
     */
    @JvmField var eventReceived: Boolean = false
    /** Photo pages selected so far (ProfilePageChangeListener). */
    @JvmField var pageSelectedCount: Int = 0

    override fun getFragmentTitle(): Int = 0

    /**
     * Shows the profile-completion popup at the diamond icon's vertical screen position. Both
     * triggers first get no-op listeners, so further taps do nothing while the popup is up. A
     * PopupDismissListener built with this fragment is attached for when the popup closes.
     */
    fun onProfileCompleteClicked() {
        vDiamond.setOnClickListener(NoOpClickListener.INSTANCE)
        tvComplete.setOnClickListener(NoOpViewClickListener.INSTANCE)
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_profile_complete_popup, null)
        val popupWindow = PopupWindow(requireContext())
        popupWindow.setOnDismissListener(PopupDismissListener(this))
        popupWindow.contentView = popupView
        // Tablets get a fixed-width popup, phones fill the width minus margins
        val popupWidth = if (DeviceQualifiers.isTabletDevice(requireContext())) {
            resources.getDimensionPixelSize(R.dimen.dp360)
        } else {
            // Phone example: a 1080 px wide view with dp16 at 42 px gives 1080 - 84 = 996 px.
            requireView().width - resources.getDimensionPixelSize(R.dimen.dp16) * 2
        }
        popupWindow.width = popupWidth
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With a background drawable set, touches outside the popup dismiss it; the transparent
        // color keeps that background invisible.
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        )
        val location = IntArray(2)
        vDiamond.getLocationOnScreen(location)
        // On tablets the fixed 360dp popup is centred: a 1600 px view with dp360 at 720 px gives
        // 800 - 360 = 440. On phones it starts at the 16dp margin, which matches the width
        // computed above.
        val popupX = if (DeviceQualifiers.isTabletDevice(requireContext())) {
            requireView().width / 2 - resources.getDimensionPixelSize(R.dimen.dp360) / 2
        } else {
            resources.getDimensionPixelSize(R.dimen.dp16)
        }
        // location[1] is the diamond's top edge on screen, so the popup's top lines up with it.
        // NO_GRAVITY makes x and y absolute screen coordinates.
        popupWindow.showAtLocation(requireView(), Gravity.NO_GRAVITY, popupX, location[1])
        popupView.findViewById<View>(R.id.v_close)!!.setOnClickListener(DismissPopupClickListener(popupWindow))
        val editText = Spanny(getString(R.string.complete_profile_edit))
        // Only occurrences of this literal phrase inside the complete_profile_edit text get the
        // clickable span from PopupSpanProvider, so the string resource and the phrase have to
        // match.
        editText.findAndSpan("edycji profilu", PopupSpanProvider(this, popupWindow))
        val goTo: TextView = popupView.findViewById(R.id.tv_go_to_edit_profile)!!
        // LinkMovementMethod is what lets clickable spans in a TextView receive taps.
        goTo.movementMethod = LinkMovementMethod.getInstance()
        goTo.text = editText
    }

    /*
   Called when view user gallery
    */
    override fun addUserGalleryPhotos(photos: ArrayList<Photo>) {
        // The full list is kept for the full-screen gallery, while the strip below shows it
        // without the main photo.
        galleryPhotos = photos
        profileData?.let { profileData ->
            if (profileData.isMainPhotoProvided)
                // Taps on pager photos reach onPhotoClicked only when a main photo exists.
                photoPagerAdapter?.clickListener = this
        }
        // With a main photo and a one-element list, the strip would be empty once the main photo
        // is removed, so the section is hidden. If profileData is still null, the strip stays
        // visible.
        if (profileData != null && profileData!!.isMainPhotoProvided && photos.size == 1)
            morePhotos.visibility = View.GONE
        else
            morePhotos.visibility = View.VISIBLE
        val horizontalNoDividerLinearLayoutManager = LinearLayoutManager(requireContext())
        horizontalNoDividerLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerViewMorePhotos.layoutManager = horizontalNoDividerLinearLayoutManager

        // The copy is trimmed so that galleryPhotos keeps the main photo. removeAt(0) treats the
        // first element as the main photo and needs the list to be non-empty.
        val galleryPhotosListCopy = photos.toMutableList()
        profileData?.let {
            if (it.isMainPhotoProvided)
                galleryPhotosListCopy.removeAt(0)
        }
        val listOfPhotos = galleryPhotosListCopy.toList()
        // Tapping a thumbnail publishes the untrimmed galleryPhotos to the shared provider before
        // starting the gallery; onResume clears the provider when this fragment comes back to the
        // front.
        val galleryAdapter = GalleryAdapter(listOfPhotos
        ) { photoPosition ->
            (AppComponentHolder.instance.component as AppComponentImpl).galleryPhotoProvider.get().photos =
                galleryPhotos

            // The strip index is shifted up by one when a main photo was removed, so thumbnail 0
            // opens the gallery at position 1 of galleryPhotos. The result arrives in
            // onActivityResult under GALLERY_PROFILE_SHOW_REQUEST_CODE.
            GalleryViewPagerActivity_.IntentBuilder_(this@ProfilesDetailsFragmentV2)
                .username(user.username)
                .photoPosition(if (profileData != null && profileData!!.isMainPhotoProvided) photoPosition + 1 else photoPosition)
                .editGalleryMode(false)
                .enterAnimationThisActivity(R.anim.slide_in_bottom)
                .exitAnimationOtherActivity(R.anim.dummy_translate)
                .exitAnimationThisActivity(R.anim.slide_out_down)
                .enterAnimationOtherActivity(R.anim.dummy_translate)
                .startForResult(GALLERY_PROFILE_SHOW_REQUEST_CODE)
            Analytics.logScreen("User_Profile_ FullScreen_Gallery", null)
        }
        recyclerViewMorePhotos.adapter = galleryAdapter
    }

    /**
     * Hides every direct child of the content frame. Callers run it right after committing a
     * restriction fragment. Because commit is asynchronous, that fragment's own view is attached
     * afterwards, and this loop does not hide it.
     */
    private fun hideContentChildren() {
        for (index in 0 until clContentFrame.childCount) {
            val v = clContentFrame.getChildAt(index)
            v.visibility = View.GONE
        }
    }

    /**
     * Builds a new pager adapter for the main photo path and jumps to the adapter's initial
     * position. When the fragment is detached this is skipped, and the previous adapter, or null,
     * stays in place.
     */
    private fun setupPhotoPager(photoPath: String, isMale: Boolean) {
        if (!isDetached) {
            photoPagerAdapter = PhotoPagerAdapter(
                photoPath, 0,
                null, this, isMale
            )
            with(vpPhotoPager) {
                adapter = photoPagerAdapter
                currentItem = photoPagerAdapter!!.initialPositionOfProfilePhoto
            }
            // Same rule as in addUserGalleryPhotos: photo taps reach onPhotoClicked only when
            // there is a main photo. setupProfileDetails stores profileData before calling here,
            // so this check sees the new value.
            profileData?.let {
                if (it.isMainPhotoProvided)
                    photoPagerAdapter?.clickListener = this
            }
        }
    }

    /**
     * Expands the app bar and scrolls the details to the top. It runs when the page is not the
     * selected one and before a blacklist overlay is added.
     */
    private fun resetScroll() {
        appBarLayout?.setExpanded(true)
        nestedScrollView.scrollTo(0, 0)
    }

    /**
     * When the text is non-empty, shows the heading, the text and the given parent sections, with
     * the text run through EmoticonConverter.toUnicode. On null or empty text, only the heading
     * and the text are hidden; the parents keep whatever visibility they had.
     */
    private fun setMoreViewText(
        tv: TextView,
        text: CharSequence?,
        heading: View,
        vararg parentToShow: View
    ) {
        if (TextUtils.isEmpty(text))
            setVisibilityOnMoreView(View.GONE, tv, heading)
        else {
            setVisibilityOnMoreView(View.VISIBLE, tv, heading, *parentToShow)
            tv.text = EmoticonConverter.toUnicode(text.toString())
        }
    }

    /**
     * prepareSkeleton sets both loaders together, so hiding needs both of them; before
     * prepareSkeleton nothing is hidden. The quick action bar that prepareSkeleton hid comes back,
     * unless the profile is the user's own or belongs to the reserved username checked here.
     */
    override fun hideSkeleton() {
        val basicInfoLoader = skeletonBasicInfoLoader
        val shortlyLoader = skeletonShortlyLoader

        if (basicInfoLoader != null && shortlyLoader != null) {
            basicInfoLoader.hide()
            shortlyLoader.hide()
        }
        if (!isMine && !"sympatia".equals(user.username, ignoreCase = true))
            quickActionLayout.visibility = View.VISIBLE
    }

    /**
     * Routes results by request code. GALLERY_PROFILE_SHOW_REQUEST_CODE with RESULT_OK moves the
     * pager to the item last viewed in the gallery, or to 0 when the data or the extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GALLERY_PROFILE_SHOW_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onReturningFromSharedGalleryTransition(data?.getIntExtra("lastItem", 0) ?: 0)
        } else if (requestCode == GALLERY_PROFILE_SHOW_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            (presenter as UserProfilePresenter).onReportUserAddBlacklist()
            val message = getString(R.string.report_user_snackbar_message)
            showSnackBarMessage(message, inApp = false)
        } else if (requestCode == 4465514) {
            (presenter as UserProfilePresenter).onSendMessageClicked()
        } else if (requestCode == 133) { // Suspend request code
            // 133 is the code showActiveAccountPage starts with. Any result code for it makes the
            // parent pager fragment set up its pager again; a null parent skips this.
            val parentFragmentHolder =
                parentFragment as ProfileDetailsPagerFragment?
            parentFragmentHolder?.setupPager()
        } else if (requestCode == 132 && resultCode == Activity.RESULT_OK) {
            // For 132 with RESULT_OK, data must be non-null. The snackbar is shown whether or not
            // the blacklist extra is set; the extra only adds the presenter call.
            data!!.apply {
                if (getBooleanExtra("blacklist", false))
                    (presenter as UserProfilePresenter).onReportUserAddBlacklist()

                val message = getString(R.string.report_user_snackbar_message)
                showSnackBarMessage(message, inApp = false)
            }
        } else if (requestCode == 54149 && resultCode == Activity.RESULT_OK && data != null) {
            // The picked data and the app's cache directory go to
            // PhotoIntentResolver.startPhotoEditor, with this fragment as the caller.
            val photoIntentResolver = PhotoIntentResolver()
            photoIntentResolver.startPhotoEditor(true, data, this, requireActivity().cacheDir)
        } else if (requestCode == 9845 && resultCode == Activity.RESULT_OK) {
            // If getUriFromPhotoEditor returns null, the branch ends without an upload.
            val tracker = PhotoIntentResolver().getUriFromPhotoEditor(data!!)
            if (tracker != null) {
                val photoUploader = PhotoUploader(
                    tracker.path, true,
                    ProfileUploadListener(this)
                )
                // The upload dialog runnable is scheduled 100 ms ahead and startUpload is called
                // right after, so the upload starts before the runnable runs.
                // ProfileUploadListener is built with this fragment for the upload callbacks.
                Handler().postDelayed(ShowUploadDialogRunnable(this), 100)
                photoUploader.startUpload()
            }
        }
    }

    /**
     * Only inflates the binding; onViewCreated looks up the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ProfileContentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Disposes the presenter's subscriptions, cancels the adapter's pending requests and drops the
     * adapter, so a recreated view gets a new adapter from setupPhotoPager.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (presenter as UserProfilePresenter).disposables.dispose()
        if (photoPagerAdapter != null) {
            photoPagerAdapter!!.cancelPendingRequests()
            photoPagerAdapter = null
        }
        (presenter as UserProfilePresenter).onDestroy()
    }

    /**
     * Sticky, so an event posted before this fragment registers in onResume is still delivered;
     * here it only sets a flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(event: MainPhotoModerationEvent) {
        eventReceived = true
    }

    /**
     * The event is sticky, so it is replayed each time onResume registers. Only the page whose
     * pageIndex matches removes it, which stops later registrations from replaying it. Every other
     * page takes the else branch: no neighbour preloading, and its scroll is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFragmentSwipePageEvent(event: ProfileItem) {
        if (event.type == pageIndex) {
            isPageVisible = true
            (presenter as UserProfilePresenter).onViewVisibleToUser()
            // ProfileFlag(true) is posted only when there is no restriction overlay and the app
            // bar is less than 80% collapsed. A fraction of 0.5 posts true; 0.9 posts false.
            val scrollFraction = scrollFraction
            if (restrictedFragment != null) {
                EventBus.getDefault().post(app.profile.model.ProfileFlag(false))
            } else if (scrollFraction < 0.8) {
                EventBus.getDefault().post(app.profile.model.ProfileFlag(true))
            } else {
                EventBus.getDefault().post(app.profile.model.ProfileFlag(false))
            }
            EventBus.getDefault().removeStickyEvent(event)
            vpPhotoPager.offscreenPageLimit = 1

        } else {
            isPageVisible = false
            vpPhotoPager.offscreenPageLimit = 0
            resetScroll()
        }
        // Applies to both branches: the count and the referrer come from the event, and the next
        // and previous arrows are refreshed with the new count.
        profileCount = event.count
        setupNextPreviousSection()
        screenReferrer = event.label
    }

    /**
     * The isRegistered check keeps the unregister call paired with the conditional register in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        (presenter as UserProfilePresenter).onPause()

        if (EventBus.getDefault().isRegistered(this@ProfilesDetailsFragmentV2)) {
            EventBus.getDefault().unregister(this@ProfilesDetailsFragmentV2)
        }
    }

    /**
     * Opens the full-screen gallery at the tapped pager photo. profileData must already be set,
     * because it is dereferenced with !!. Without a main photo, position 0 stays 0 and every later
     * position drops by one, so a tap on position 3 opens gallery item 2.
     */
    override fun onPhotoClicked(position: Int, counter: Int, view: View) {
        currentPhotoIndex = position
        var photoPosition = position
        if (!profileData!!.isMainPhotoProvided) {
            if (photoPosition != 0)
                photoPosition--
        }
        // Small hack to save data open if user click on main profile photo as container of gallery
        // need to be filled with data
        if (profileData != null && galleryPhotos == null) {
            // The generated one-entry list takes the photo path, md5 and main flag from
            // profileData.
            val generatedGallery = arrayListOf(
                Photo().apply {
                    photoPath = arrayListOf(profileData!!.photoPath)
                    md5 = profileData!!.md5
                    isMain = profileData!!.isMainPhotoProvided
                })
            galleryPhotos = arrayListOf<Photo>().apply { addAll(generatedGallery) }
        }

        (AppComponentHolder.instance.component as AppComponentImpl).galleryPhotoProvider.get().photos =
            galleryPhotos
        // Same launch as the thumbnail strip with the same request code, so both return through
        // one branch of onActivityResult.
        GalleryViewPagerActivity_.IntentBuilder_(this)
            .username(user.username)
            .photoPosition(photoPosition)
            .editGalleryMode(false)
            .enterAnimationThisActivity(R.anim.slide_in_bottom)
            .exitAnimationOtherActivity(R.anim.dummy_translate)
            .exitAnimationThisActivity(R.anim.slide_out_down)
            .enterAnimationOtherActivity(R.anim.dummy_translate)
            .startForResult(GALLERY_PROFILE_SHOW_REQUEST_CODE)
        Analytics.logScreen("User_Profile_ FullScreen_Gallery", null)
    }

    /**
     * Registration is checked first because EventBus throws when the same subscriber registers
     * twice. Registering delivers any pending sticky ProfileItem and MainPhotoModerationEvent.
     */
    override fun onResume() {
        super.onResume()
        (AppComponentHolder.instance.component as AppComponentImpl).galleryPhotoProvider.get().photos =
            null // Clear instance gallery photo provider
        (presenter as UserProfilePresenter).onResume()

        if (!EventBus.getDefault().isRegistered(this@ProfilesDetailsFragmentV2)) {
            EventBus.getDefault().register(this@ProfilesDetailsFragmentV2)
        }
    }

    /**
     * Moves the pager to the item the gallery reported, unless the tapped photo already matches
     * it. Without a main photo, the gallery index is one less than the pager index, so one is
     * added: lastItem 2 gives target 3. currentPhotoIndex plus (lastItem - currentPhotoIndex)
     * equals lastItem, so target is lastItem plus that adjustment. With no adapter, the pager goes
     * to item 0.
     */
    open fun onReturningFromSharedGalleryTransition(lastItem: Int) {
        if(currentPhotoIndex != lastItem + (if (profileData != null && !profileData!!.isMainPhotoProvided) 1 else 0)) {
            if(photoPagerAdapter != null) {
                val offset = lastItem - currentPhotoIndex
                val target = currentPhotoIndex + offset + (if (profileData != null && !profileData!!.isMainPhotoProvided) 1 else 0)
                // The target page may not be instantiated yet; wait until it is loaded
                if (photoPagerAdapter!!.instantiatedPositions.contains(target)) {
                    vpPhotoPager.setCurrentItem(target)
                } else {
                    // If the target page is not instantiated yet, a listener is installed that
                    // clears itself once the target position reports it has loaded. In both cases
                    // the pager is then moved to the target.
                    photoPagerAdapter!!.loadListener = object : PhotoPagerAdapter.PhotoLoadedListener {
                        override fun onPhotoLoaded(position: Int, mainProfilePhoto: Boolean) {
                            if(target == position) {
                                photoPagerAdapter!!.loadListener = null
                            }
                        }

                    }
                }
                vpPhotoPager.setCurrentItem(target)

            } else {
                vpPhotoPager.setCurrentItem(0)
            }
        }
    }

    /**
     * Forwards to the same presenter call that onActivityResult makes for one of its request
     * codes.
     */
    override fun onSendMessageActionClicked() {
        (presenter as UserProfilePresenter).onSendMessageClicked()
    }

    /**
     * Runs after onViewCreated, which is where the presenter was created.
     */
    override fun onStart() {
        super.onStart()

        (presenter as UserProfilePresenter).onCreate()
        Objects.requireNonNull(presenter)
    }

    /**
     * Reads the page arguments, binds every view, wires the listeners, creates the presenter, and
     * applies visibility for the own profile and the special modes. The argument block runs only
     * when arguments exist; without them user stays unset and building the presenter below throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            if (arguments!!.containsKey("USER_BUNDLE_KEY")) {
                user = arguments!!.getParcelable("USER_BUNDLE_KEY")!!
            }


            isBingoMode = arguments!!.getBoolean("BINGO_BUNDLE_KEY")
            isConversationMode =
                arguments!!.getBoolean("CONVERSATION_BUNDLE_KEY")
            isMine = arguments!!.getBoolean("MINE_BUNDLE_KEY")

            // pageIndex is matched against ProfileItem.type in onFragmentSwipePageEvent to decide
            // whether this page is the selected one.
            pageIndex = arguments!!.getInt("PAGEID_BUNDLE_KEY")
            profileCount =
                arguments!!.getInt("PROFILE_QUEUED_BUNDLE_KEY")

            trackingSuppressed =
                arguments!!.getBoolean("VIEW_PAGER_TRACKING_BUNDLE_KEY")

            screenReferrer = arguments!!.getString("GA_SOURCE_BUNDLE_KEY")
        }

        // These fields belong to the base class and are filled here from the inflated layout. Each
        // cast throws if its id is absent or is of another view type.
        nextPreviousParent =
            mBinding.root.findViewById<View>(R.id.fl_next_previous_parent) as ConstraintLayout
        previousLayout =
            mBinding.root.findViewById<View>(R.id.ll_previous_layout) as ViewGroup
        nextLayout =
            mBinding.root.findViewById<View>(R.id.ll_next_layout) as ViewGroup
        tvTitle =
            mBinding.root.findViewById<View>(R.id.tv_title) as TextView
        tvUserName =
            mBinding.root.findViewById<View>(R.id.tv_username) as TextView
        tvAge =
            mBinding.root.findViewById<View>(R.id.tv_age) as TextView
        tvPreviousImage = mBinding.root.findViewById(R.id.tv_previous_image)!!
        morePhotos = mBinding.secondLayout
        recyclerViewMorePhotos = mBinding.photosList
        tvNextImage = mBinding.root.findViewById(R.id.tv_next_image)!!
        vpPhotoPager =
            mBinding.root.findViewById<View>(R.id.vp_photo_pager) as ViewPager
        llCounterHolder =
            mBinding.root.findViewById<View>(R.id.ll_counter_holder) as LinearLayout

        val collapsingToolbarLayout =
            mBinding.root.findViewById<View>(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout
        llSkeleton = mBinding.root.findViewById(R.id.cl_basic_info)!!

        clContentFrame = mBinding.coordinatorLayout
        flInterests =
            mBinding.root.findViewById<View>(R.id.fl_interests_fields) as FlowLayout
        clDreamPartnerParent =
            mBinding.root.findViewById<View>(R.id.cl_dream_partner) as ConstraintLayout
        rlInterestsParent =
            mBinding.root.findViewById<View>(R.id.rl_interests) as RelativeLayout
        clAboutMeDetailsParent =
            mBinding.root.findViewById<View>(R.id.cl_about_me) as ConstraintLayout
        clShortlyAboutMeParent =
            mBinding.root.findViewById<View>(R.id.cl_shortly_about_me) as ConstraintLayout
        nestedScrollView = mBinding.scrollView
        llBlackListHolder =
            mBinding.root.findViewById<View>(R.id.ll_black_list) as LinearLayout
        llReportUserListHolder =
            mBinding.root.findViewById<View>(R.id.ll_report_user) as LinearLayout
        gCompleteProfile =
            mBinding.root.findViewById<View>(R.id.g_complete) as Group

        val tvCounter = mBinding.root.findViewById<View>(R.id.tv_counter) as TextView

        tvResidence = mBinding.root.findViewById<View>(R.id.tv_residence) as TextView

        tvAboutMeHeader =
            mBinding.root.findViewById<View>(R.id.tv_about_me) as TextView
        tvAboutMeText =
            mBinding.root.findViewById<View>(R.id.tv_about_me_text) as TextView
        tvPersonalityHeading =
            mBinding.root.findViewById<View>(R.id.tv_personality_heading) as TextView
        tvPersonalityText =
            mBinding.root.findViewById<View>(R.id.tv_personality_text) as TextView
        tvLookingForHeading =
            mBinding.root.findViewById<View>(R.id.tv_looking_for_heading) as TextView
        tvLookingForText =
            mBinding.root.findViewById<View>(R.id.tv_looking_for_text) as TextView
        tvBodyHeading =
            mBinding.root.findViewById<View>(R.id.tv_body_heading) as TextView
        tvBodyText =
            mBinding.root.findViewById<View>(R.id.tv_body_text) as TextView
        tvCivilStatusHeading =
            mBinding.root.findViewById<View>(R.id.tv_civil_status_heading) as TextView
        tvCivilStatusText =
            mBinding.root.findViewById<View>(R.id.tv_civil_status_text) as TextView
        tvChildrenHeading =
            mBinding.root.findViewById<View>(R.id.tv_children_heading) as TextView
        tvChildrenText =
            mBinding.root.findViewById<View>(R.id.tv_children_text) as TextView
        tvReligionHeading =
            mBinding.root.findViewById<View>(R.id.tv_religion_heading) as TextView
        tvReligionText =
            mBinding.root.findViewById<View>(R.id.tv_religion_text) as TextView
        tvZodiacHeading =
            mBinding.root.findViewById<View>(R.id.tv_zodiac_heading) as TextView
        tvZodiacText =
            mBinding.root.findViewById<View>(R.id.tv_zodiac_text) as TextView
        tvAlcoholHeading =
            mBinding.root.findViewById<View>(R.id.tv_alcohol_heading) as TextView
        tvAlcoholText =
            mBinding.root.findViewById<View>(R.id.tv_alcohol_text) as TextView
        tvCigaretteHeading =
            mBinding.root.findViewById<View>(R.id.tv_cigarets_heading) as TextView
        tvCigaretteText =
            mBinding.root.findViewById<View>(R.id.tv_cigarets_text) as TextView
        tvLanguagesHeading =
            mBinding.root.findViewById<View>(R.id.tv_languages_heading) as TextView
        tvLanguagesText =
            mBinding.root.findViewById<View>(R.id.tv_languages_text) as TextView

        tvInterestsTitle = mBinding.root.findViewById<View>(R.id.tv_interests) as TextView
        tvCommonInterestsCount =
            mBinding.root.findViewById<View>(R.id.tv_interests_count) as TextView
        tvDpDescriptionHeading =
            mBinding.root.findViewById<View>(R.id.tv_dream_partner_dec_heading) as TextView
        tvDpDescriptionText =
            mBinding.root.findViewById<View>(R.id.tv_dream_partner_dec_text) as TextView
        tvAddToBlackList =
            mBinding.root.findViewById<View>(R.id.tv_add_to_blacklist) as TextView
        tvAge1 =
            mBinding.root.findViewById<View>(R.id.tv_age1) as TextView
        tvCountry =
            mBinding.root.findViewById<View>(R.id.tv_country) as TextView
        ivAvatar =
            mBinding.root.findViewById<View>(R.id.iv_avatar) as ImageView
        ivOnlineDot =
            mBinding.root.findViewById<View>(R.id.iv_online_dot) as ImageView
        ivOnlineDotToolbar =
            mBinding.root.findViewById<View>(R.id.iv_online_dot_toolbar) as ImageView
        ivAddToFavOn =
            mBinding.root.findViewById<View>(R.id.iv_add_to_fav_on) as ImageView
        ivAddToFavOff =
            mBinding.root.findViewById<View>(R.id.iv_add_to_fav_off) as ImageView
        quickActionLayout =
            mBinding.root.findViewById<View>(R.id.quick_action_layout) as QuickActionLayout
        qabBingo =
            mBinding.root.findViewById<View>(R.id.qab_bingo) as QuickActionButton
        qabWink =
            mBinding.root.findViewById<View>(R.id.qab_wing) as QuickActionButton
        qabMessage =
            mBinding.root.findViewById<View>(R.id.qab_message) as QuickActionButton
        tvReportUser =
            mBinding.root.findViewById<View>(R.id.tv_report_user) as TextView
        vDiamond = mBinding.root.findViewById(R.id.v_diamond)!!
        tvComplete = mBinding.root.findViewById(R.id.tv_complete)!!
        // appBarLayout and toolbar are optional: the nullable casts accept a layout without them,
        // and both scrollFraction and the offset listener setup check for null.
        appBarLayout =
            mBinding.root.findViewById<View>(R.id.app_bar_layout) as AppBarLayout?
        toolbar = mBinding.root.findViewById<View>(R.id.toolbar) as Toolbar?

        interestingCountZero = resources.getString(R.string.interesting_count_number_zero)
        interestingCountFew = resources.getString(R.string.interesting_count_number_few)
        interestingCountOne = resources.getString(R.string.interesting_count_number_one)
        interestingCountOther = resources.getString(R.string.interesting_count_number_other)
        resources.getString(R.string.interesting_count_text_zero)

        // SurroundingProfileClickListener gets 0 for the previous arrow and 1 for the next arrow.
        previousLayout.setOnClickListener(
            SurroundingProfileClickListener(
                0,
                this@ProfilesDetailsFragmentV2
            )
        )
        nextLayout.setOnClickListener(
            SurroundingProfileClickListener(
                1,
                this@ProfilesDetailsFragmentV2
            )
        )
        // Each action gets its own integer for ProfilesDetailsClickListener, from 2 to 10.
        // vDiamond and tvComplete below use 0 and 1, and onProfileCompleteClicked later replaces
        // those two with no-ops.
        qabBingo.setOnClickListener(ProfilesDetailsClickListener(2, this@ProfilesDetailsFragmentV2))
        qabWink.setOnClickListener(ProfilesDetailsClickListener(3, this@ProfilesDetailsFragmentV2))
        qabMessage.setOnClickListener(
            ProfilesDetailsClickListener(
                4,
                this@ProfilesDetailsFragmentV2
            )
        )
        tvAddToBlackList.setOnClickListener(
            ProfilesDetailsClickListener(
                5,
                this@ProfilesDetailsFragmentV2
            )
        )
        tvReportUser.setOnClickListener(
            ProfilesDetailsClickListener(
                6,
                this@ProfilesDetailsFragmentV2
            )
        )
        ivAddToFavOn.setOnClickListener(
            ProfilesDetailsClickListener(
                7,
                this@ProfilesDetailsFragmentV2
            )
        )
        ivAddToFavOff.setOnClickListener(
            ProfilesDetailsClickListener(
                8,
                this@ProfilesDetailsFragmentV2
            )
        )
        tvNextImage.setOnClickListener(ProfilesDetailsClickListener(9, this@ProfilesDetailsFragmentV2))
        tvPreviousImage.setOnClickListener(
            ProfilesDetailsClickListener(
                10,
                this@ProfilesDetailsFragmentV2
            )
        )
        vDiamond.setOnClickListener(ProfilesDetailsClickListener(0, this@ProfilesDetailsFragmentV2))
        tvComplete.setOnClickListener(
            ProfilesDetailsClickListener(
                1,
                this@ProfilesDetailsFragmentV2
            )
        )

        // Created only after all views are bound. Every lifecycle method from onStart on casts
        // this field, so it has to be set here. onAttached receives the host activity.
        presenter = UserProfilePresenter(user.username, this@ProfilesDetailsFragmentV2)
        (presenter as LegacyBasePresenter).onAttached(activity)

        // FavOffSvgLayoutListener and FavOnSvgLayoutListener are built with this fragment and
        // attached to each icon's ViewTreeObserver, so they are called on that tree's global
        // layout passes.
        val svgFavoriteOff = ivAddToFavOff.viewTreeObserver
        svgFavoriteOff?.addOnGlobalLayoutListener(FavOffSvgLayoutListener(this))

        val svgFavoriteOnTreeObserver = ivAddToFavOn.viewTreeObserver
        svgFavoriteOnTreeObserver?.addOnGlobalLayoutListener(FavOnSvgLayoutListener(this))

        vpPhotoPager.addOnPageChangeListener(ProfilePageChangeListener(this@ProfilesDetailsFragmentV2))
        // Starts with the same limit as a page that is not selected; onFragmentSwipePageEvent sets
        // it to 1 when this page becomes the selected one.
        vpPhotoPager.offscreenPageLimit = 0

        // With a font scale above 1, the message button uses the shorter label.
        if (resources.configuration.fontScale > 1) {
            qabMessage.setText(R.string.send_message_short)
        }

        setupNextPreviousSection()

        // On the user's own profile, every action aimed at another user is hidden.
        if (isMine) {
            quickActionLayout.visibility = View.GONE
            ivAddToFavOn.visibility = View.GONE
            ivAddToFavOff.visibility = View.GONE
            llBlackListHolder.visibility = View.GONE
            llReportUserListHolder.visibility = View.GONE

        }

        // The photo counter row is hidden in every case.
        llCounterHolder.visibility = View.GONE

        // The reserved username gets no quick actions and no blacklist or report entries.
        // hideSkeleton applies the same check, so it does not show the quick actions again.
        if ("sympatia".equals(user.username, ignoreCase = true)) {
            quickActionLayout.visibility = View.GONE
            llBlackListHolder.visibility = View.GONE
            llReportUserListHolder.visibility =View.GONE
        }

        // In bingo mode the bingo button starts disabled; resetLikeInBingo enables it again.
        if (isBingoMode) {
            qabBingo.setEnabled(false)
        }

        // The offset listener is added only when the layout has a toolbar.
        toolbar?.let {
            appBarLayout?.addOnOffsetChangedListener(ProfileAppBarOffsetListener(this))
        }
    }

    /**
     * Overlays skeleton layouts on the basic info block and the short about-me section, and hides
     * the quick actions until hideSkeleton runs.
     */
    override fun prepareSkeleton() {
        val basicInfoBuilder = com.ethanhua.skeleton.ViewSkeletonScreen.Builder(llSkeleton)
        basicInfoBuilder.load(R.layout.item_skeleton_profile_basic_info)
        skeletonBasicInfoLoader = basicInfoBuilder.show()

        val shortlyBuilder = com.ethanhua.skeleton.ViewSkeletonScreen.Builder(clShortlyAboutMeParent)
        shortlyBuilder.load(R.layout.item_skeleton_profile)
        skeletonShortlyLoader = shortlyBuilder.show()

        quickActionLayout.visibility = View.GONE
    }

    /**
     * Re-enables the bingo button that showLikedInBingo or bingo mode disabled.
     */
    override fun resetLikeInBingo() {
        qabBingo.setEnabled(true)
    }

    override fun setAboutMe(text: String?) {
        setMoreViewText(tvAboutMeText, text, tvAboutMeHeader, clShortlyAboutMeParent)
    }

    override fun setAlcoholRelationship(text: String?) {
        setMoreViewText(tvAlcoholText, text, tvAlcoholHeading, clAboutMeDetailsParent)
    }

    override fun setApperance(text: String?) {
        setMoreViewText(tvBodyText, text, tvBodyHeading, clAboutMeDetailsParent)
    }

    /**
     * Gives the bingo button its enabled background and icon color without changing its enabled
     * state.
     */
    override fun setBingoNotAvailable() {
        ViewCompat.setBackground(qabBingo.backgroundHolder, qabBingo.enabledBackground)
        qabBingo.title.setTextColor(qabBingo.iconColor)
    }

    /**
     * When true, scrolls to the top, adds a ProfileRestrictionsViewFragment with errorCode -56 and
     * the neighbour flags over the content, hides the other children and posts ProfileFlag(false).
     * When false, removes any overlay, makes every direct child of the frame visible again and
     * posts ProfileFlag(true).
     */
    override fun setBlacklisted(blacklisted: Boolean, username: String, age: Int) {
        if (blacklisted) {
            resetScroll()
            val restrictedFragmentBuilder =
                ProfileRestrictionsViewFragment.ProfileRestrictionsViewFragmentBuilder()
            restrictedFragmentBuilder.args().putString("username", username)
            restrictedFragmentBuilder.args().putInt("age", age)
            restrictedFragmentBuilder.hasNextProfile(hasNextProfile())
            restrictedFragmentBuilder.hasPreviousProfile(hasPreviousProfile())
            restrictedFragmentBuilder.errorCode(-56)
            restrictedFragment = restrictedFragmentBuilder.build()
            childFragmentManager.beginTransaction()
                .add(clContentFrame.id, restrictedFragment!!)
                .commit()
            hideContentChildren()

            EventBus.getDefault().post(app.profile.model.ProfileFlag(false))
        } else {
            if (restrictedFragment != null) {
                childFragmentManager.beginTransaction()
                    .remove(restrictedFragment!!)
                    .commit()
                restrictedFragment = null
            }
            for (index in 0 until clContentFrame.childCount) {
                val v = clContentFrame.getChildAt(index)
                v.visibility = View.VISIBLE
            }
            EventBus.getDefault().post(app.profile.model.ProfileFlag(true))
        }
    }

    override fun setChildrenRelationship(text: String?) {
        setMoreViewText(tvChildrenText, text, tvChildrenHeading, clAboutMeDetailsParent)
    }

    override fun setCigarettesRelationship(text: String?) {
        setMoreViewText(tvCigaretteText, text, tvCigaretteHeading, clAboutMeDetailsParent)
    }

    override fun setCivilStatus(text: String?) {
        setMoreViewText(tvCivilStatusText, text, tvCivilStatusHeading, clAboutMeDetailsParent)
    }

    /**
     * fromHtml runs before setMoreViewText, so the empty check applies to the converted text.
     */
    override fun setDreamPartnerDescription(text: String?) {
        val formattedText = HtmlUtils.fromHtml(text)
        setMoreViewText(
            tvDpDescriptionText,
            formattedText,
            tvDpDescriptionHeading,
            clDreamPartnerParent
        )
    }

    /**
     * Animates between the two favourite icons and does nothing on the own profile. Each branch
     * runs only while its target icon is not yet visible, so repeated calls with the same status
     * start no new animation. Becoming a favourite fades the off icon out over 400 ms after 50 ms
     * and grows the on icon from scale 0 with overshoot. Losing it fades the off icon in over 200
     * ms after 300 ms while the on icon shrinks to 0 with anticipation.
     */
    override fun setFavouritesStatus(isMyFavourite: Boolean) {
        if (!isMine) {
            if (isMyFavourite) {
                if (ivAddToFavOn.visibility != View.VISIBLE) {
                    ivAddToFavOff.animate()
                        .alpha(0.0f)
                        .setDuration(400)
                        .setStartDelay(50)
                        .setListener(FavOffHideAnimatorListener(this))
                        .start()

                    ivAddToFavOn.scaleX = 0f
                    ivAddToFavOn.scaleY = 0f
                    ivAddToFavOn.visibility = View.VISIBLE
                    ivAddToFavOn.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(400)
                        .setInterpolator(OvershootInterpolator())
                        .setListener(FavOnScaleResetAnimatorListener(this))
                        .start()
                }
            } else {
                if (ivAddToFavOff.visibility != View.VISIBLE) {
                    ivAddToFavOff.visibility = View.VISIBLE
                    ivAddToFavOff.alpha = 0f
                    ivAddToFavOff.animate()
                        .alpha(1.0f)
                        .setDuration(200)
                        .setStartDelay(300)
                        .setListener(FavOffShowAnimatorListener(this))
                        .start()

                    ivAddToFavOn.scaleX = 1f
                    ivAddToFavOn.scaleY = 1f
                    ivAddToFavOn.visibility = View.VISIBLE
                    ivAddToFavOn.animate()
                        .scaleX(0.0f)
                        .scaleY(0.0f)
                        .setDuration(400)
                        .setInterpolator(AnticipateInterpolator())
                        .setListener(FavOnHideAnimatorListener(this))
                        .start()
                }
            }
        }
    }

    /**
     * Rebuilds the interest chips, giving common ones their own layout and counting them. An empty
     * list hides the title, chips and count but leaves rlInterestsParent as it was. Example: three
     * interests with two common inflate two common views and one uncommon view, and 2 goes to
     * PluralUtils.returnPlurals with the four preloaded forms. On the own profile the count is
     * hidden instead.
     */
    override fun setInterests(list: List<GetUserProfileResponseData.MaybeCommonValue>) {
        if (list.isEmpty()) {
            setVisibilityOnMoreView(
                View.GONE, flInterests, tvInterestsTitle,
                tvCommonInterestsCount
            )

        } else {
            setVisibilityOnMoreView(
                View.VISIBLE,
                flInterests, tvInterestsTitle,
                tvCommonInterestsCount, rlInterestsParent
            )
            // Clearing first keeps repeated calls from stacking chips.
            flInterests.removeAllViews()
            val inflater = LayoutInflater.from(activity)

            var commonInterestsCount = 0
            for (interestItem in list) {
                val interestItemView: TextView
                if (interestItem.isCommon) {
                    ++commonInterestsCount
                    interestItemView =
                        inflater.inflate(
                            R.layout.profile_common_interest_text,
                            null
                        ) as TextView
                } else {
                    interestItemView =
                        inflater.inflate(
                            R.layout.profile_uncommon_interest_text,
                            null
                        ) as TextView
                }
                interestItemView.text = interestItem.name
                flInterests.addView(interestItemView)
            }
            if (isMine) {
                tvCommonInterestsCount.visibility = View.GONE
            } else {
                val commonCountMessage = PluralUtils.returnPlurals(
                    commonInterestsCount,
                    interestingCountZero,
                    interestingCountOne,
                    interestingCountFew,
                    interestingCountOther
                )
                tvCommonInterestsCount.text = commonCountMessage
            }
        }
    }

    override fun setLookingFor(lookingFor: String?) {
        setMoreViewText(tvLookingForText, lookingFor, tvLookingForHeading, clShortlyAboutMeParent)
    }

    /**
     * INVISIBLE rather than GONE keeps the dots' space in the layout while offline.
     */
    override fun setOnlineStatus(isOnline: Boolean) {
        val status = if (isOnline) View.VISIBLE else View.INVISIBLE
        ivOnlineDot.visibility = status
        ivOnlineDotToolbar.visibility = status
    }

    override fun setPersonality(text: String?) {
        setMoreViewText(tvPersonalityText, text, tvPersonalityHeading, clShortlyAboutMeParent)
    }

    /**
     * The Group's visibility applies to every view that gCompleteProfile references.
     */
    override fun setProfileComplete(isProfileComplete: Boolean) {
        gCompleteProfile.visibility = if (isProfileComplete) View.VISIBLE else View.GONE
    }

    override fun setReligion(text: String?) {
        setMoreViewText(tvReligionText, text, tvReligionHeading, clAboutMeDetailsParent)
    }

    /**
     * The row shows only when city or county is non-empty; a country alone leaves it hidden.
     */
    override fun setResidence(city: String?, county: String?, country: String?) {
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(county))
            tvResidence.visibility = View.GONE
        else {
            tvResidence.visibility = View.VISIBLE
            tvResidence.text =
                LocationFormatter.getFormattedCityName(resources, country, county, city)
        }
    }

    override fun setSpokenLanguages(text: String?) {
        setMoreViewText(tvLanguagesText, text, tvLanguagesHeading, clAboutMeDetailsParent)
    }

    /**
     * Copies the hint into isPageVisible. onFragmentSwipePageEvent writes the same field, and
     * whichever runs last decides its value.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isPageVisible = isVisibleToUser
    }

    override fun setZodiac(text: String?) {
        setMoreViewText(tvZodiacText, text, tvZodiacHeading, clAboutMeDetailsParent)
    }

    /**
     * Loads a circular avatar: a real main photo from its URL, otherwise the placeholder resource
     * chosen by PhotoUtils, loaded without the memory cache. An age of 0 or less leaves tvAge1
     * with its previous text; 27 becomes ", 27".
     */
    override fun setupHeader(
        mainPhotoUrl: String,
        username: String,
        age: Int,
        city: String,
        country: String
    ) {
        if (PhotoUtils.hasUserRealMainPhoto(mainPhotoUrl)) {
            ImageLoader.with(this).asDrawable().load(mainPhotoUrl).circleCrop()
                .into(ivAvatar)
        } else {
            val placeHolderResId = PhotoUtils.getPlaceHolderResource(mainPhotoUrl)

            ImageLoader.with(this).load(placeHolderResId)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(ivAvatar)
        }
        tvTitle.text = username
        if (age > 0) {
            tvAge1.text = ", $age"
        }
        tvCountry.text = LocationFormatter.getFormattedCityName(resources, country, city, null)
    }

    /**
     * Shown only when profileCount > 1. This method only ever shows the views and never
     * hides them.
     */
    open fun setupNextPreviousSection() {
        if (profileCount > 1) {
            if (hasNextProfile())
                setVisibilityOnMoreView(View.VISIBLE, nextPreviousParent, nextLayout)
            if (hasPreviousProfile())
                setVisibilityOnMoreView(
                    View.VISIBLE,
                    nextPreviousParent,
                    previousLayout
                )
        }
    }

    /**
     * profileData is stored before setupPhotoPager runs, because that method reads it for the
     * click-listener rule.
     */
    override fun setupProfileDetails(data: GetUserProfileResponseData) {
        this.profileData = data
        val photoPath = data.photoPath
        photoCounter = data.photoCounter
        setupPhotoPager(photoPath, data.isMale)
    }

    /**
     * Started with request code 133, which onActivityResult answers by asking the parent pager
     * fragment to set up its pager.
     */
    override fun showActiveAccountPage() {
        SuspendActivity_.SuspendActivityIntentBuilder(this)
            .startForResult(133)
    }

    /**
     * Navigates only when the host activity implements NavigatorProvider; otherwise nothing
     * happens.
     */
    override fun showAddAboutMe() {
        if (activity is NavigatorProvider) {
            (activity as NavigatorProvider?)!!.navigator.showEditProfile()
        }
    }

    /**
     * The title and content sizes are set with AbsoluteSizeSpan in dip units, 18 and 16. The
     * positive button only dismisses the dialog.
     */
    override fun showBingoLimitReached() {
        val dialogBuilder = MaterialDialog.Builder(requireActivity())
        dialogBuilder.title(
            Spanny(
                getString(R.string.user_profile_dialog_bingo_limit_reached_title),
                AbsoluteSizeSpan(18, true)
            )
        )
            .content(
                Spanny(
                    getString(
                        R.string.user_profile_dialog_bingo_limit_reached_desc
                    ), AbsoluteSizeSpan(16, true)
                )
            )
            .positiveText(R.string.user_profile_dialog_bingo_limit_reached_neutral_button)

        val semiboldTypeface =
            TypefaceCache.getSemiBoldTypeface(context)
        val regularTypeface =
            TypefaceCache.getRegularTypeface(context)
        dialogBuilder.typeface(semiboldTypeface, regularTypeface)
        dialogBuilder.onPositive { dialog, _ -> dialog.dismiss() }
        dialogBuilder.show()
    }

    override fun showCannotVoteDueToPhotoModeration() {
        UnderModerationDialog().show(
            childFragmentManager,
            UnderModerationDialog::class.java.simpleName
        )
    }

    override fun showCannotVoteForThisUser() {
        CannotVoteDialog().show(childFragmentManager, CannotVoteDialog::class.java.simpleName)
    }

    /**
     * BlackListConfirmListener is built with 0 for the positive button and 1 for the negative
     * button, each together with this fragment.
     */
    override fun showConfirmBlacklisting() {
        val dialogBuilder = MaterialDialog.Builder(requireActivity())
        dialogBuilder.title(
            Spanny(
                getString(R.string.user_add_to_black_dialog_title),
                AbsoluteSizeSpan(16, true)
            )
        )
            .content(
                Spanny(
                    getString(
                        R.string.user_profile_add_to_black_dialog_dialog_message
                    ), AbsoluteSizeSpan(14, true)
                )
            )
            .negativeText(R.string.cancel)
            .positiveText(R.string.block)

        val semiboldTypeface = TypefaceCache.getSemiBoldTypeface(context)
        val regularTypeface = TypefaceCache.getRegularTypeface(context)
        dialogBuilder.typeface(semiboldTypeface, regularTypeface)
        dialogBuilder.onPositive(BlackListConfirmListener(0, this))
        dialogBuilder.onNegative(BlackListConfirmListener(1, this))
        dialogBuilder.show()
    }

    override fun showError(message: String) {
        showMessage(message)
    }

    override fun showLikedInBingo() {
        qabBingo.setEnabled(false)
    }

    /**
     * The snackbar is attached to clContentFrame, the coordinator layout of this page.
     */
    override fun showMessage(message: String) {
        Snackbar.make(clContentFrame, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * As with showAddAboutMe, nothing happens unless the host activity implements
     * NavigatorProvider.
     */
    override fun showMyUserGallery() {
        if (activity is NavigatorProvider) {
            (activity as NavigatorProvider?)!!.navigator.showEditPhoto()
        }
    }

    /**
     * Adds the restriction overlay only once; later calls while an overlay exists are ignored,
     * even with a different error code. Unlike setBlacklisted, it passes the error code and the
     * own-profile flag as arguments. It posts ProfileFlag(false) only for the visible page, 100 ms
     * later, through a Handler on the calling thread's looper.
     */
    override fun showRestricted(
        errorCode: Int,
        username: String,
        age: Int,
        approvedByModerator: Boolean
    ) {
        if (restrictedFragment == null) {
            val restrictedFragmentBuilder =
                ProfileRestrictionsViewFragment.ProfileRestrictionsViewFragmentBuilder()
            restrictedFragmentBuilder.args().putString("username", username)
            restrictedFragmentBuilder.args().putInt("age", age)
            restrictedFragmentBuilder.hasNextProfile(hasNextProfile())
            restrictedFragmentBuilder.hasPreviousProfile(hasPreviousProfile())
            restrictedFragmentBuilder.args().putInt("errorCode", errorCode)
            restrictedFragmentBuilder.args().putBoolean("mine", isMine)
            restrictedFragment = restrictedFragmentBuilder.build()
            childFragmentManager.beginTransaction()
                .add(clContentFrame.id, restrictedFragment!!)
                .commit()
            hideContentChildren()

            if (isPageVisible) {
                Log.v(javaClass.simpleName, "Sending hide event on close background")
                Handler().postDelayed({ EventBus.getDefault().post(app.profile.model.ProfileFlag(false)) }, 100)
            }
        }
    }

    /**
     * In conversation mode the host activity is finished rather than opening a conversation.
     * Otherwise, if the activity provides a navigator, a conversation is opened with the "profile"
     * source label.
     */
    override fun showSendMessage(
        username: String,
        atrractive: Boolean,
        photo: String?,
        age: Int
    ) {
        if (isConversationMode) {
            if (activity != null) {
                activity!!.finish()
            }
        } else if (activity is NavigatorProvider) {
            (activity as NavigatorProvider?)!!.navigator
                .showConversation(username, true, null, atrractive, age, "profile")
        }
    }

    /**
     * inApp messages go to the base class; all others use this fragment's own Snackbar.
     */
    override fun showSnackBarMessage(message: String, inApp: Boolean) {
        if (inApp)
            super.showSnackBarMessage(message, inApp)
        else
            showMessage(message)
    }

    /**
     * DialogFragment.show commits a transaction, which can throw after the state has been saved.
     * Such failures are logged, and the dialog is not shown.
     */
    override fun showUserDoesntWantToReceiveWink() {
        try {
            NoWinkDialogFragment().show(
                childFragmentManager,
                NoWinkDialogFragment::class.java.simpleName
            )
        } catch (e: Exception) {
            Log.w(javaClass.simpleName, "", e)
        }

    }

    /**
     * Builds the match dialog from the male, username and photo arguments. An
     * IllegalStateException while showing it is ignored, so no dialog appears in that case.
     */
    override fun showYouHaveNewBingoMatch(username: String, male: Boolean, photo: String) {
        try {
            val matchDialogBuilder = BingoMatchDialog_.Builder()
            matchDialogBuilder.args().putBoolean("male", male)
            matchDialogBuilder.args().putString("username", username)
            matchDialogBuilder.args().putString("photo", photo)
            matchDialogBuilder.build()
                .show(childFragmentManager, BingoMatchDialog::class.java.simpleName)
        } catch (e: IllegalStateException) {
        }

    }

    /**
     * The is-check is also false for a null activity, so nothing happens unless the host is a
     * ProfilesDetailsActivity.
     */
    override fun winkWasSuccessfullySent() {
        (activity as AppCompatActivity?).let { activity ->
            if (activity is ProfilesDetailsActivity)
                activity.winkWasSent()
        }
    }

    companion object {
        /**
         * Shared by both gallery launches; onActivityResult tells their results apart only by
         * result code.
         */
        private const val GALLERY_PROFILE_SHOW_REQUEST_CODE = 456
    }
}
