/*
 * Listener told when location services turn on or off, or need a user resolution.
 */
package hole19.location;

import androidx.activity.result.IntentSenderRequest;

import org.jetbrains.annotations.NotNull;

public interface LocationServicesCallback {

    void onLocationServicesStateChanged(boolean isEnabled);

    void onLocationResolutionRequired(@NotNull IntentSenderRequest request);
}
