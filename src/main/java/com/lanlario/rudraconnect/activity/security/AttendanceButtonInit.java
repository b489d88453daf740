/*
 * Turns a press-and-hold on the dashboard's donut progress view into a logged state change.
 * Pressing animates the view's progress toward 100 over 1.5 seconds, and releasing early cancels
 * that and animates it back to 0 over half a second. The running animator lives on
 * SecurityDashboardActivity through getAnim and setAnim, so each touch cancels whatever animator
 * the previous touch left. When the fill animation ends, the reached progress is stored as the
 * activity's attendance percentage. Only a full fill also resets the ring to 0 and calls
 * logStateChange.
 */
package com.lanlario.rudraconnect.activity.security;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Reaches the ring only through the held activity's binding, not through the touched view passed
 * in.
 */
public class AttendanceButtonInit implements View.OnTouchListener {

    /**
     * Holds no animator of its own; every press and release reads and replaces the activity's
     * current one.
     */
    public final SecurityDashboardActivity securityActivity;


    public AttendanceButtonInit(SecurityDashboardActivity securityActivity) {
        this.securityActivity = securityActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Cancelling first stops an earlier drain or fill from writing progress alongside
                // the new one; cancelling a fill also runs that fill's end listener.
                if (securityActivity.getAnim() != null) {
                    ObjectAnimator objectAnimator = securityActivity.getAnim();
                    if (objectAnimator != null) objectAnimator.cancel();
                }

                // With a single target value the animation starts from the current progress, so a
                // press during a drain at 40 covers only the remaining 60, still in 1500 ms.
                securityActivity.setAnim(ObjectAnimator.ofFloat(securityActivity != null ? securityActivity.binding.donutProgress : null, "progress", 100));

                ObjectAnimator objectAnimatorObj = securityActivity.getAnim();
                if (objectAnimatorObj != null) {
                    objectAnimatorObj.setDuration(1500);
                }

                if (objectAnimatorObj != null) {
                    objectAnimatorObj.setInterpolator(new DecelerateInterpolator());
                }

                if (objectAnimatorObj != null) {
                    objectAnimatorObj.removeAllListeners();
                }

                if (objectAnimatorObj != null) {
                    // Android calls onAnimationEnd after onAnimationCancel too, so this runs both
                    // on a completed fill and when a release or a new press cancels one.
                    objectAnimatorObj.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            Log.e("onAnimationStart: ", "Animation Starts - " + (securityActivity != null && securityActivity.binding.donutProgress != null ? securityActivity.binding.donutProgress.getProgress() : null));
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            StringBuilder builder = new StringBuilder();

                            // Captured before the reset below, so after a full fill the builder
                            // holds 100 even though the ring drops back to 0.
                            builder.append(securityActivity != null && securityActivity.binding.donutProgress != null? securityActivity.binding.donutProgress.getProgress(): null);

                            // Only a complete fill resets and re-enables the ring; a release at,
                            // say, 63 leaves the value for the drain started on ACTION_UP.
                            if(securityActivity != null && securityActivity.binding.donutProgress != null && securityActivity.binding.donutProgress.getProgress()==100){
                                if (securityActivity != null && securityActivity.binding.donutProgress != null) {
                                    securityActivity.binding.donutProgress.setProgress(0);

                                }
                                if(securityActivity != null && securityActivity.binding.donutProgress != null) {
                                    securityActivity.binding.donutProgress.setEnabled(true);
                                }


                            }else{
                                if (securityActivity != null && securityActivity.binding.donutProgress != null) {
                                    securityActivity.binding.donutProgress.getProgress();

                                }
                            }

                            // Stored on every end, partial or full, replacing the previous value.
                            securityActivity.setAttendancePercentage(builder);
                            // Only the text "100.0" triggers logging; any partial value is stored
                            // without it.
                            if(securityActivity.getAttendancePercentage().toString().equals("100.0")){
                                securityActivity.logStateChange();
                            }

                            Log.e("onAnimationEnd: ", builder.toString());
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }

                if (objectAnimatorObj != null) {
                    objectAnimatorObj.start();
                }

                // Consuming the press keeps the matching ACTION_UP coming to this listener.
                return true;
            case MotionEvent.ACTION_UP:

                // A release while the ring already reads 100 is left alone: no cancel and no
                // drain.
                if (securityActivity != null && securityActivity.binding.donutProgress != null && securityActivity.binding.donutProgress.getProgress() == 100) {

                    return false;
                }


                // Cancelling an unfinished fill here runs its end listener with partial progress,
                // so nothing is logged.
                if (securityActivity.getAnim() != null) {
                    ObjectAnimator objectAnimator = securityActivity.getAnim();
                    if (objectAnimator != null) objectAnimator.cancel();
                }

                // Drains from wherever the ring stands back to 0 over 500 ms.
                securityActivity.setAnim(ObjectAnimator.ofFloat(securityActivity != null ? securityActivity.binding.donutProgress : null, "progress", 0));

                ObjectAnimator objectAnimator = securityActivity.getAnim();
                if (objectAnimator != null) {
                    objectAnimator.setInterpolator(new DecelerateInterpolator());
                }

                if (objectAnimator != null) {
                    objectAnimator.setDuration(500);
                }
                if (objectAnimator != null) {
                    objectAnimator.start();
                }
                // Attached after start with empty callbacks, so a finished drain triggers nothing.
                if (objectAnimator != null) {
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }

                // Releases are not consumed.
                return false;


            default:
                // Moves and other actions fall through unconsumed.
                return false;
        }
    }
}
