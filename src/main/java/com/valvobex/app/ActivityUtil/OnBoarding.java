/*
 * Signs a user in from an email and a password. A click builds a login JSON request and hands it
 * to Management with this activity as the ConnectionCallback, so the answer comes back through
 * onSuccess or onError. On success the user's profile goes into the default shared preferences,
 * the user's coin count is written to the REWARD store as an update or an insert, and the screen
 * closes. On error the message is logged and shown under the form.
 */
package com.valvobex.app.ActivityUtil;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.DBUtil.DBObject;
import com.valvobex.app.InterfaceUtil.ConnectionCallback;
import com.valvobex.app.MangmNTUtil.Management;
import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.RequestObject;
import com.valvobex.app.R;
import com.valvobex.app.Utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class OnBoarding extends AppCompatActivity implements View.OnClickListener, ConnectionCallback {

    private EditText editEmail, editPassword;
    private Button btnSignIn;
    private TextView txtMessage;
    private Management management;
    private String TAG = OnBoarding.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utility.changeAppTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // One Management per screen; it carries both the network request and the reward database
        // calls made in onSuccess.
        management = new Management(this);
        ((TextView) findViewById(R.id.txt_menu)).setText(Utility.getStringFromRes(this, R.string.sign_in));
        editEmail = findViewById(R.id.edit_email);
        editPassword = findViewById(R.id.edit_password);
        txtMessage = findViewById(R.id.txt_message);
        btnSignIn = findViewById(R.id.btn_sign_in);
        // Only the button gets this listener, so every onClick is a sign-in attempt.
        btnSignIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Email is trimmed, but the password is sent exactly as typed, so its spaces count.
        String email = editEmail.getText().toString().trim();
        String password = editPassword.getText().toString();
        // An email of only spaces is empty after the trim; nothing is sent in that case.
        if (email.isEmpty() || password.isEmpty()) {
            txtMessage.setText(Utility.getStringFromRes(this, R.string.empty_field));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // On a fresh JSONObject, accumulate stores each key once, the same as put.
            json.accumulate("functionality", "login");
            json.accumulate("email", email);
            json.accumulate("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        management.sendRequestToServer(new RequestObject().setJson(json.toString())
                .setConnectionType(Constant.CONNECTION_TYPE.UI).setConnection(Constant.CONNECTION.LOGIN)
                .setConnectionCallback(this));
    }

    @Override
    public void onSuccess(Object data, RequestObject requestObject) {
        // The cast assumes the login connection delivers a DataObject holding the user.
        DataObject user = (DataObject) data;
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(Constant.SharedPref.LOGIN, true)
                .putString(Constant.SharedPref.USER_ID, user.getUserId())
                .putString(Constant.SharedPref.ARTIST_ID, user.getArtistId())
                .putString(Constant.SharedPref.USER_FIRST_NAME, user.getFirstName())
                .putString(Constant.SharedPref.USER_LAST_NAME, user.getLastName())
                .putString(Constant.SharedPref.USER_EMAIL, user.getEmail()).apply();
        DataObject reward = new DataObject().setUserId(user.getUserId()).setCoin(user.getCoin());
        // The SPECIFIC_TYPE lookup for this user picks the next step: a row found means UPDATE,
        // none means INSERT. A user who already has a row gets it overwritten rather than a second
        // one.
        boolean hasReward = !management.getDataFromDatabase(new DBObject().setTypeOperation(Constant.TYPE.REWARD)
                .setDbOperation(Constant.DB.SPECIFIC_TYPE).setDataObject(reward)).isEmpty();
        management.getDataFromDatabase(new DBObject().setTypeOperation(Constant.TYPE.REWARD)
                .setDbOperation(hasReward ? Constant.DB.UPDATE : Constant.DB.INSERT).setDataObject(reward));
        // Closing here returns to whichever screen started sign-in.
        finish();
    }

    @Override
    public void onError(String message, RequestObject requestObject) {
        Utility.Logger(TAG, "Error = " + message);
        // The server's message is shown as is and replaces any earlier empty-field notice.
        txtMessage.setText(message);
    }

    /**
     * Required by ConnectionCallback; sign-in has nothing to do here.
     */
    @Override
    public void onAdMob(int position) {

    }
}
