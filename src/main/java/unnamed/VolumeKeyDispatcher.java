/*
 * Applies a volume request to a PlaybackController when run. Id 0 sets an absolute volume from
 * value, and any other id treats value as a direction code. Each path checks isCommandAvailable
 * first and prefers the variant that takes flags, passing 1, when that command is available.
 */
package unnamed;

public final class VolumeKeyDispatcher implements Runnable {
   public final int value;
   public final PlaybackController controller;
   public final int id;

   public VolumeKeyDispatcher(PlaybackController controller, int direction, int id) {
      this.id = id;
      this.controller = controller;
      this.value = direction;
   }

   @Override
   public void run() {
      switch (id) {
         case 0:
            // When neither command 25 nor 33 is available, the request is dropped without any log.
            if (controller.isCommandAvailable(25) || controller.isCommandAvailable(33)) {
               if (controller.isCommandAvailable(33)) {
                  controller.setVolumeWithFlags(value, 1);
               } else {
                  controller.setVolume(value);
               }
            }

            return;
         default:
            // Direction requests are likewise dropped silently unless command 26 or 34 is
            // available.
            if (!controller.isCommandAvailable(26) && !controller.isCommandAvailable(34)) {
               return;
            }

            // The direction codes are: -100 mutes, -1 and 1 step the volume down and up, 100
            // unmutes, and 101 toggles the current mute state. For example, 101 while muted ends
            // in setMuted(false).
            switch (value) {
               case -100:
                  if (controller.isCommandAvailable(34)) {
                     controller.setMutedWithFlags(1, true);
                  } else {
                     controller.setMuted(true);
                  }
                  break;
               case -1:
                  if (controller.isCommandAvailable(34)) {
                     controller.decreaseVolumeWithFlags(1);
                  } else {
                     controller.decreaseVolume();
                  }
                  break;
               case 1:
                  if (controller.isCommandAvailable(34)) {
                     controller.increaseVolumeWithFlags(1);
                  } else {
                     controller.increaseVolume();
                  }
                  break;
               case 100:
                  if (controller.isCommandAvailable(34)) {
                     controller.setMutedWithFlags(1, false);
                  } else {
                     controller.setMuted(false);
                  }
                  break;
               case 101:
                  if (controller.isCommandAvailable(34)) {
                     controller.setMutedWithFlags(1, !controller.isMuted());
                  } else {
                     controller.setMuted(!controller.isMuted());
                  }
                  break;
               default:
                  // An unrecognized code is only logged and changes nothing.
                  LogHelper.logValue("onAdjustVolume: Ignoring unknown direction: ", value, "VolumeProviderCompat");
            }
      }
   }
}
