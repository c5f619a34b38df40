/*
 * Rotates four payment messages through a TextSwitcher and animates dots on the shown text, all on
 * the main looper. startAnimation loads the messages and slide animations, then starts a loop:
 * each scheduleNext queues the dot animation after 1100 ms and the next cycleMessage step after
 * 5000 ms. Each step writes the next message into one of two TextViews, sets it on the switcher
 * 100 ms later and schedules again. The singleton holds the shared state, and stopAnimation ends
 * the loop.
 */
package ui.payment.animation

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import resources.AnimIds
import resources.StringRes

/**
 * Cycles payment messages in a TextSwitcher backed by two TextViews and
 * animates leading dots on the shown text.
 */
object PaymentTextAnimator {


    private const val delayMillis: Long = 5000
    private const val paddingCount: Int = 8

    private var handler: Handler? = null
    private var messages: Array<String> = arrayOf()
    /**
     * Shared by the loop steps; index points at the message most recently written.
     */
    private var index: Int = 0

    fun startAnimation(
        activity: FragmentActivity,
        simpleTextSwitcher: TextSwitcher,
        textView1: TextView,
        textView2: TextView
    ) {

        messages = arrayOf(
            activity.getString(StringRes.payment_animation_message1),
        activity.getString(StringRes.payment_animation_message2),
        activity.getString(StringRes.payment_animation_message3),
        activity.getString(StringRes.payment_animation_message4)
        )
        index = 0

        textView1.setText(messages[index])
        simpleTextSwitcher.setInAnimation(
            AnimationUtils.loadAnimation(
                activity,
                AnimIds.slide_in_payment_anim
            )
        )
        simpleTextSwitcher.setOutAnimation(
            AnimationUtils.loadAnimation(
                activity,
                AnimIds.slide_out_payment_anim
            )
        )

        // Cancels the previous loop's pending message step before a new handler takes over.
        handler?.let { stopAnimation() }
        handler = Handler(Looper.getMainLooper())
        scheduleNext(simpleTextSwitcher, textView1, textView2)
    }

    private fun scheduleNext(textSwitcher: TextSwitcher, textView1: TextView, textView2: TextView) {
        scheduleSwitch(textSwitcher)
        handler?.postDelayed({ cycleMessage(textView1, textView2, textSwitcher) }, delayMillis)
    }

    // After the last message, the cycle continues from the third one.
    private fun cycleMessage(textView1: TextView, textView2: TextView, textSwitcher: TextSwitcher) {
        // With four messages index runs 0, 1, 2, 3, then 2, 3, 2, 3, so the first two messages
        // show only once.
        index = if (index < messages.size - 1) index + 1 else 2
        // Even indexes go to textView1 and odd ones to textView2, so consecutive messages use
        // alternate views.
        val tv = if (index % 2 == 0) textView1 else textView2
        tv.text = messages[index]
        scheduleSetText(textSwitcher)
        scheduleNext(textSwitcher, textView1, textView2)
    }

    private fun scheduleSetText(textSwitcher: TextSwitcher) {
        // The switcher gets the new text 100 ms after the TextView write.
        Handler(Looper.getMainLooper()).postDelayed({ setCurrentMessage(textSwitcher) }, 100)
    }

    private fun setCurrentMessage(textSwitcher: TextSwitcher) {
        textSwitcher.setText(messages[index])
    }

    fun scheduleSwitch(textSwitcher: TextSwitcher) {
        // The dots animate on whichever view the switcher shows when this fires.
        Handler(Looper.getMainLooper()).postDelayed({ refreshAnim(textSwitcher) }, 1100)
    }

    private fun refreshAnim(textSwitcher: TextSwitcher) {
        // The cast relies on the switcher's children being TextViews.
        animateTyping(textSwitcher.currentView as TextView)
    }

    private fun animateTyping(message: TextView) {
        // msg is captured once, so each frame rebuilds from the plain text rather than from the
        // dotted one.
        val msg = message.text.toString()
        val spanned = SpannableStringBuilder()
        val spannedBlank = SpannableStringBuilder()

        // Values 0 to 4 over 1000 ms, repeated five more times, so the dots grow from none to four
        // six times in about six seconds.
        ValueAnimator.ofInt(0, 4).apply {
            repeatCount = 5
            duration = 1000
            addUpdateListener { updateSpannedFrame(spanned, spannedBlank, msg, message, it) }
            start()
        }
    }

    // Trailing dots are visible; the same number of leading dots is drawn transparent.
    private fun updateSpannedFrame(
        spanned: SpannableStringBuilder,
        spannedBlank: SpannableStringBuilder,
        msg: String,
        message: TextView,
        it: ValueAnimator
    ) {
        // hide is this frame's dot count, from 0 to 4.
        val hide = it.animatedValue as Int
        spanned.clear()
        spannedBlank.clear()

        for (n in 0 until hide) {
            spanned.append(".")
            spannedBlank.append(".")
            // 0xFFFFFF has zero alpha, so this span draws the leading dots transparent; being
            // exclusive, it goes with its dots when the builders are cleared for the next frame.
            spannedBlank.setSpan(ForegroundColorSpan(0xFFFFFF), 0, spannedBlank.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Each frame is transparent dots, then the message, then visible dots; for example, hide 2
        // on message M gives "..M.." with the first two dots invisible.
        spanned.insert(0, SpannableStringBuilder().append(spannedBlank).append(msg))
        message.setText(spanned, TextView.BufferType.SPANNABLE)
    }

    fun stopAnimation() {
        // Clearing the stored handler drops the pending message step, and startAnimation checks it
        // to know whether a loop is running.
        handler?.removeCallbacksAndMessages(null)
        handler = null

    }
}
