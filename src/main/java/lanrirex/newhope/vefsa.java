package lanrirex.newhope;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class vefsa extends AppCompatActivity {
    private String code;
    private EditText thecode;

    private AdView mAdView;

    private SharedPreferences save;
    private SharedPreferences.Editor editor;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaujni);

        // for interstitial ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // for banner ads
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        save = getSharedPreferences("savefile", Context.MODE_PRIVATE);

        editor = save.edit();

        Toast.makeText(getApplicationContext(), "Message sent successfully! Please wait...", Toast.LENGTH_LONG).show();

        thecode = findViewById(R.id.thecode);
        thecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (thecode.getText().length() == 6) {
                    if (thecode.getText().toString().equals(code)) {
                        startActivity(new Intent(vefsa.this, picami.class));
                        ShowAds();
                    } else
                        Toast.makeText(getApplicationContext(), "Wrong gaujni code!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // six random digits
        code = new Random().nextInt(10) + "" + new Random().nextInt(10) + "" + new Random().nextInt(10) +
                "" + new Random().nextInt(10) + "" + new Random().nextInt(10) + "" + new Random().nextInt(10);

        new CountDownTimer(4000, 4000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Show_notify("your gaujni code is: " + code);
            }
        }.start();
    }

    private void Show_notify(String s) {
        NotificationCompat.Builder n = new NotificationCompat.Builder(getApplicationContext());
        n.setContentTitle(getApplicationContext().getResources().getString(R.string.app_name));
        n.setContentText(s);
        n.setSmallIcon(R.drawable.ic_noti);
        n.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon));
        n.setAutoCancel(true);
        n.setChannelId("my_channel_01");
        n.setVibrate(new long[]{100, 100});
        n.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_01", "Setting", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        manager.cancel(1);
        manager.notify(1, n.build());
    }

    public void toia(View view) {
        recreate();
    }

    private void ShowAds() {
        if ((save.getInt("ad", 0) % splisha.ADS == 0)
                & (mInterstitialAd.isLoaded()))
            mInterstitialAd.show();

        editor.putInt("ad", save.getInt("ad", 0) + 1);
        editor.apply();
    }
}
