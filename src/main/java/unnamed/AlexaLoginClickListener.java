/*
 * Handles a tap on the Alexa login button by logging it and then either reporting an
 * authentication failure or starting an access-token authorization. The fragment's requestContext
 * must already be set up and attached to a context. If it is not, the click re-registers the
 * fragment's auth listener and shows a failure message instead. Otherwise a product scope is built
 * from JSON that pairs a fixed product id with the device's Android ID, and an authorize request
 * carrying that scope is passed to AuthorizationManager.
 */
package unnamed;

import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.Scope;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;

import com.mc.amazfit1.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlexaLoginClickListener implements View.OnClickListener {

    public final AlexaFragment fragment;

    public AlexaLoginClickListener(AlexaFragment alexaFragment) {
        this.fragment = alexaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Scope alexaProductScope;
        AlexaFragment alexaFragment = this.fragment;
        AnalyticsLogger.logResource(R.id.buttonAlexaLogin, alexaFragment.getContext());
        // A null requestContext, or one whose inner context is gone, means no authorization can
        // start now; re-registering the listener prepares the fragment for a later tap.
        if (alexaFragment.requestContext == null || alexaFragment.requestContext.b.getContext() == null) {
            alexaFragment.registerAuthListener();
            alexaFragment.callback.showMessage(alexaFragment.getString(R.string.externalsync_authentication_failed));
        } else {
            String productId = new String(new byte[]{78, 111, 116, 105, 102, 121});
            JSONObject json = new JSONObject();
            JSONObject productInstanceAttributes = new JSONObject();
            // The Android ID is sent as the device serial number, so the requested scope is tied
            // to this particular device.
            String deviceSerialName = Settings.Secure.getString(alexaFragment.getContext().getContentResolver(), "android_id");
            try {
                productInstanceAttributes.put("deviceSerialNumber", deviceSerialName);
                json.put("productInstanceAttributes", productInstanceAttributes);
                json.put("productID", productId);
                alexaProductScope = ScopeFactory.a(json);
            } catch (JSONException exc) {
                // If the JSON cannot be built, the tap is silently ignored and no request is made.
                return;
            }
            try {
                AuthorizeRequest authorizeRequest = new AuthorizeRequest.Builder(alexaFragment.requestContext).b;
                authorizeRequest.i.add(alexaProductScope);
                // The request asks for an access token directly rather than another grant type.
                authorizeRequest.w = AuthorizeRequest.GrantType.ACCESS_TOKEN;
                authorizeRequest.y = false;
                AuthorizationManager.a(authorizeRequest);
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsLogger.logEventWithValue(alexaFragment.getContext(), "Alexa login error " + e.getMessage(), null);
                Toast.makeText(alexaFragment.getContext(), "Error: Amazon is rejecting login procedure", Toast.LENGTH_LONG).show();
            }
        }
    }
}
