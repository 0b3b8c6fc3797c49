/*
 * Handles a click that either opens the photo menu for the ChatFragment behind the input view's
 * listener, or shows an error when its photoAvailableAnimated flag is false. Opening closes the
 * emoji popup and the keyboard, inflates the menu stub and moves the menu into the nearest
 * CoordinatorLayout ancestor. It then fades the menu in, slides its buttons back to zero offset,
 * and registers the fragment as the photo type listener.
 */
package app.chat.input.search

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.R
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment
import pl.privozo.sympatia.messenger.chat.views.PhotoMenuView
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView

class PhotoMenuClickListener(private val inputView: MessageInputView) : View.OnClickListener {

  override fun onClick(v: View?) {
    (inputView.onMessageActionListener as ChatFragment?)?.let {
      if (it.photoAvailableAnimated) {
        it.view?.findViewById<MessageInputView>(R.id.textInput)?.emojiPopup?.dismiss()
        it.hideKeyboard()
        // A ViewStub leaves the hierarchy once inflated, so on later clicks this lookup returns
        // null and the existing menu is reused.
        it.view!!.findViewById<ViewStub>(R.id.stub_photo_menu)?.inflate()
        val decor = it.activity?.window?.decorView

        decor?.findViewById<PhotoMenuView>(R.id.photo_menu_view)?.apply {
          // Move the menu into the nearest CoordinatorLayout so it is drawn above the chat
          if (parent !is CoordinatorLayout) {
            val parent = parent
            val coordinatorLayout: CoordinatorLayout? = findParent(parent)

            coordinatorLayout?.let {
              (this.parent as ViewGroup).removeView(this)
              coordinatorLayout.addView(this)
              fitsSystemWindows = true
            }

          }

          if (visibility == View.GONE) visibility = View.VISIBLE

          // The button row slides from its current offset back to 0 while the menu fades from 0 to
          // 1, both over 300 ms after a 50 ms delay.
          val scaleYAnimator =
              ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_buttons), "translationY",
                  findViewById<LinearLayout>(R.id.ll_buttons).translationY, 0f)
          val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
          AnimatorSet().setDuration(300).apply {
            playTogether(scaleYAnimator, alphaAnimator)
            startDelay = 50
            start()
          }
          requestFocus()

          onPhotoTypeChoosenListener = it
        }
      } else {
        it.showError(R.string.send_more_messages_to_send_photo)
      }
    }
  }

  /**
   * Walks up the parent chain and returns the first CoordinatorLayout, or null past the root.
   */
  private fun findParent(parent: ViewParent?): CoordinatorLayout? {
    return parent?.let {
      if (it is CoordinatorLayout) {
        it
      } else {
        findParent(it.parent)
      }
    }
  }
}
