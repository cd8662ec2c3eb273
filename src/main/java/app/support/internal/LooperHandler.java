/*
 * A Handler bound to a given Looper, optionally with a Callback, whose message dispatch is fixed
 * to the standard Handler behavior.
 */
package app.support.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LooperHandler extends Handler {
   public LooperHandler(Looper looper) {
      super(looper);
   }

   public LooperHandler(Looper looper, Callback callback) {
      super(looper, callback);
   }

   public final void dispatchMessage(Message message) {
      super.dispatchMessage(message);
   }
}
