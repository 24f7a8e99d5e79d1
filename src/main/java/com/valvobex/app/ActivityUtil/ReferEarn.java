/*
 * Lets the user see their coin balance, share a referral link and watch rewarded video ads to earn
 * coins. initUI reads the balance from the local REWARD table, creating a zero row if none exists,
 * and starts loading a rewarded ad; logged-out users see 0, and either tap sends them to
 * OnBoarding. Tapping refer builds a Firebase short dynamic link that carries the user id and
 * hands it to the share helper. Tapping watch shows the ad if it is loaded; otherwise it requests
 * one and shows a loading dialog until onRewardedVideoAdLoaded shows it. onRewarded adds the video
 * credit to the cached balance, saves it locally and reports the credit to the server.
 */
package com.valvobex.app.ActivityUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.DBUtil.DBObject;
import com.valvobex.app.FontUtilss.Font;
import com.valvobex.app.MangmNTUtil.Management;
import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.PrefObject;
import com.valvobex.app.ObjectUtil.RequestObject;
import com.valvobex.app.R;
import com.valvobex.app.Utility.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferEarn extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener {
    private TextView txtMenu;
    private ImageView imageBack;
    private Management management;
    private PrefObject prefObject;
    private LinearLayout layoutRefer, layoutWatchAd;

    private TextView txtCoin;
    private TextView txtAd;
    private TextView txtAdDescription;
    /**
     * Balance as decimal text; onRewarded parses it and adds each credit, so it must stay numeric.
     */
    private String coin;
    private String adTagline;

    private RewardedVideoAd mAd;

    private ArrayList<Object> coinList = new ArrayList<>();
    private String TAG = ReferEarn.class.getName();

    /**
     * Set when the user taps watch before an ad is ready, so onRewardedVideoAdLoaded shows the ad
     * only then and not after the initial preload.
     */
    private boolean isVideoAdRequested = false;

    /**
     * Created once in initUI and shown while a requested ad is still loading.
     */
    private ACProgressFlower videoAdLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utility.changeAppTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_list);
        initUI();
    }

    private void initUI() {
        management = new Management(this);
        prefObject = management.getPreferences(new PrefObject().setRetrieveUserCredential(true).setRetrieveLogin(true));
        // The rewarded ad starts loading as soon as the screen opens so it may be ready by the
        // time the user taps watch.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedVideoAd();

        videoAdLoadingDialog = getACProgressFlower(this, Utility.getStringFromRes(this, R.string.load_ad));

        txtMenu = findViewById(R.id.txt_menu);
        txtMenu.setText(Utility.getStringFromRes(this, R.string.my_playlist));
        imageBack = findViewById(R.id.image_back);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setImageResource(R.drawable.ic_back);

        txtCoin = findViewById(R.id.txt_coin);
        txtAd = findViewById(R.id.txt_ad);
        layoutWatchAd = findViewById(R.id.layout_watch_ad);
        layoutRefer = findViewById(R.id.layout_refer);
        txtAdDescription = findViewById(R.id.txt_ad_description);
        adTagline = Utility.getStringFromRes(this, R.string.ad_tagline);

        // Logged-in users get the watch-ad text and their stored balance; everyone else sees 0 and
        // a sign-up prompt.
        if (prefObject.isLogin()) {
            txtAd.setText(Utility.getStringFromRes(this, R.string.watch_ad));
            // adTagline is a format string whose single placeholder is filled with the description
            // text.
            txtAdDescription.setText(String.format(adTagline, Utility.getStringFromRes(this, R.string.watch_ad_description)));
            coinList.addAll(management.getDataFromDatabase(new DBObject().setTypeOperation(
                    Constant.TYPE.REWARD).setDbOperation(Constant.DB.SPECIFIC_TYPE).setDataObject(new DataObject().setUserId(prefObject.getUserId()))));
            // An existing REWARD row gives the balance; otherwise the balance starts at "0" and a
            // row is inserted so the later UPDATE in onRewarded has a row to change.
            if (coinList.size() > 0) {
                coin = ((DataObject) coinList.get(0)).getCoin();
            } else {
                coin = "0";
                management.getDataFromDatabase(new DBObject().setTypeOperation(Constant.TYPE.REWARD).setDbOperation(
                        Constant.DB.INSERT).setDataObject(new DataObject().setUserId(prefObject.getUserId()).setCoin(coin)));
            }
            txtCoin.setText(coin);
        } else {
            txtCoin.setText("0");
            txtAd.setText(Utility.getStringFromRes(this, R.string.sign_up));
            txtAdDescription.setText(String.format(adTagline, Utility.getStringFromRes(this, R.string.sign_up)));
        }
        imageBack.setOnClickListener(this);
        layoutRefer.setOnClickListener(this);
        layoutWatchAd.setOnClickListener(this);
        mAd.setRewardedVideoAdListener(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad when the activity goes away.
        mAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == imageBack) {
            finish();
        }

        if (view == layoutRefer) {
            if (!prefObject.isLogin()) {
                startActivity(new Intent(this, OnBoarding.class));
                finish();
                return;
            }
            // Fills the concatenated link format with "none", the refer post type, the invitation
            // text, the store URL and the user id, so the link identifies who referred the new
            // user.
            Uri deepLink = Uri.parse(String.format(Constant.ServerInformation.DESKTOP_NEW_LINKS
                    + Constant.ServerInformation.REFER_USER_PARAMETER, "none",
                    Constant.PostType.REFER_USER, Utility.getStringFromRes(this, R.string.friend_invitation),
                    Utility.getAppPlaystoreUrl(this), prefObject.getUserId()));
            buildDeepLink(deepLink, 1);
        }

        if (view == layoutWatchAd) {
            if (!prefObject.isLogin()) {
                startActivity(new Intent(this, OnBoarding.class));
                finish();
                return;
            }
            // An ad that is already loaded is shown at once; otherwise the flag tells
            // onRewardedVideoAdLoaded to show it when it arrives.
            if (mAd.isLoaded()) {
                mAd.show();
            } else {
                isVideoAdRequested = true;
                loadRewardedVideoAd();
                if (videoAdLoadingDialog != null) {
                    videoAdLoadingDialog.show();
                }
            }
        }
    }

    private void loadRewardedVideoAd() {
        mAd.loadAd(Constant.Credentials.REWARDED_VIDEO_ADS, new AdRequest.Builder().build());
    }

    public void buildDeepLink(Uri deepLink, int minVersion) {
        Utility.Logger(TAG, "Link = " + deepLink.getPath());
        // Builds a short dynamic link under the configured domain prefix; the listener is bound to
        // this activity, so it is dropped if the activity stops before the link is ready.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix(Constant.ServerInformation.DEFFERED_DEEP_LINK_URL)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(minVersion).build())
                .setLink(deepLink)
                .buildShortDynamicLink().addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(Task<ShortDynamicLink> task) {
                // On success the short link is shared; on failure the error is only logged and
                // nothing is shown to the user.
                if (task.isSuccessful()) {
                    Uri shortLink = task.getResult().getShortLink();
                    Uri previewLink = task.getResult().getPreviewLink();
                    Utility.Logger(TAG, "ShortLink = " + shortLink.toString() + " previewLink = " + previewLink.toString());
                    Utility.shareApp(getApplicationContext(), shortLink.toString());
                } else {
                    Utility.Logger(TAG, "Error = " + task.getException().getMessage());
                }
            }
        });
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Utility.Logger(TAG, "Rewarded: onRewardedVideoAdLoaded");
        // Ignores ads that finished preloading without the user asking for one; those stay loaded
        // for the next tap on watch.
        if (!isVideoAdRequested)
            return;
        try {
            if (mAd.isLoaded()) {
                if (videoAdLoadingDialog.isShowing()) {
                    videoAdLoadingDialog.dismiss();
                }
                mAd.show();
            }
        } catch (NullPointerException nullPointer) {
            nullPointer.printStackTrace();
            if (videoAdLoadingDialog.isShowing()) {
                videoAdLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Utility.Logger(TAG, "Rewarded: onRewardedVideoAdOpened");

    }

    @Override
    public void onRewardedVideoStarted() {
        Utility.Logger(TAG, "Rewarded: onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Utility.Logger(TAG, "Rewarded: onRewardedVideoAdClosed");
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Utility.Logger(TAG, "Rewarded: onRewarded");

        // Adds the credit to the cached balance; for example a balance of "20" and a credit of
        // "10" gives "30".
        String updatedCoin = String.valueOf(Integer.parseInt(coin) + Integer.parseInt(Constant.Credentials.VIDEO_ADS_CREDIT));
        management.getDataFromDatabase(new DBObject().setTypeOperation(
                Constant.TYPE.REWARD).setDbOperation(Constant.DB.UPDATE).setDataObject(new DataObject().setUserId(prefObject.getUserId()).setCoin(updatedCoin)));
        txtCoin.setText(updatedCoin);
        // Keep the running total so later rewards in this session add up
        coin = updatedCoin;
        // The server is sent only the credit with coinType add_coin, not the new total; no
        // callback is registered, so a failure here is not reported.
        management.sendRequestToServer(new RequestObject().
                setJson(getCoinJson(prefObject.getUserId(), Constant.Credentials.VIDEO_ADS_CREDIT)).
                setConnection(Constant.CONNECTION.MANAGE_COIN).setConnectionType(Constant.CONNECTION_TYPE.BACKGROUND).
                setConnectionCallback(null));
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Utility.Logger(TAG, "Rewarded: onRewardedVideoAdLeftApplication");

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Utility.Logger(TAG, "Rewarded: onRewardedVideoAdFailedToLoad");
        // Dismisses the loading dialog so the user is not left waiting after a failed load.
        videoAdLoadingDialog.dismiss();
    }

    @Override
    public void onRewardedVideoCompleted() {
        Utility.Logger(TAG, "Rewarded: onRewardedVideoCompleted");
    }

    /**
     * Builds the loading dialog shown while an ad is fetched; it cannot be dismissed by touching
     * outside it.
     */
    private ACProgressFlower getACProgressFlower(Context context, String text) {
        ACProgressFlower acProgressFlower = new ACProgressFlower.Builder(context).
                direction(100).themeColor(Color.WHITE).text(text).
                textTypeface(Font.ubuntu_medium_font(context)).fadeColor(Color.DKGRAY).build();
        acProgressFlower.setCanceledOnTouchOutside(false);
        return acProgressFlower;
    }

    /**
     * Builds the manage_coin body that credits the given coin amount to the user.
     */
    private String getCoinJson(String userId, String coin) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("functionality", "manage_coin");
            jsonObject.accumulate("coinType", "add_coin");
            jsonObject.accumulate("user_id", userId);
            jsonObject.accumulate("coin", coin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utility.Logger("JSON", jsonObject.toString());
        return jsonObject.toString();
    }
}
