// Stands in for HyprMX's app.activity.power.PowerSaveModeListener (HyprMX SDK, not served): tells
// whether the device is saving power.
package app.activity.power;

import android.content.Context;
import android.os.PowerManager;

public class PowerSaveModeListener {
    private final Context context;

    public PowerSaveModeListener(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isPowerSaveModeEnabled() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isPowerSaveMode();
    }
}
