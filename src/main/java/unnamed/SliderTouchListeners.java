/*
 * Forwards start- and stop-tracking touch events to a Slider listener. The slider argument is
 * cast, so passing a non-Slider throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchListeners {
   public static void dispatchStartTrackingTouch(Slider.OnSliderTouchListener listener, @NonNull Object slider) {
      listener.onStartTrackingTouch((Slider)slider);
   }

   public static void dispatchStopTrackingTouch(Slider.OnSliderTouchListener listener, @NonNull Object slider) {
      listener.onStopTrackingTouch((Slider)slider);
   }
}
