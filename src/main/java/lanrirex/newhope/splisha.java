package lanrirex.newhope;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Date;

public class splisha extends AppCompatActivity {
    public static int L = 0 ,ADS = 4;
    private Button button;
    private ProgressBar progressBar;
    private Boolean connected = true;

    private SharedPreferences save;
    private SharedPreferences.Editor editor;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laun);

        // refuse to run under any other package name
        if (!getPackageName().equals(Enig("a") + Enig("l") + Enig("a") + Enig("n") + Enig("i") + Enig("a") + Enig(".") + Enig("n") + Enig("e") + Enig("w") + Enig("h") + Enig("o") + Enig("p") + Enig("e"))) {
            throw new RuntimeException("crash");
        }

        // refuse to run before a fixed day of the year
        Date c = new Date();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDates = dfs.format(c);
        String ccs[] = formattedDates.split("-");
        int dayss = Integer.parseInt(ccs[2]);
        int dayssed = Integer.parseInt(ccs[1]);

        if (127 > dayss + (dayssed * 30))
            throw new RuntimeException("crash");


        // get len
        L = getResources().getStringArray(R.array.titles).length;

        // initialize mobile ads
        MobileAds.initialize(this, getString(R.string.ads_id));

        // initialize interstitial ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        save = getSharedPreferences("savefile", Context.MODE_PRIVATE);

        editor = save.edit();

        button = findViewById(R.id.button);
        button.setVisibility(View.GONE);

        progressBar = findViewById(R.id.progressBar);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected) {
                    startActivity(new Intent(splisha.this, permisa.class));

                    if (mInterstitialAd.isLoaded())
                        mInterstitialAd.show();

                    editor.putInt("ad", save.getInt("ad", 0) + 1);
                    editor.apply();

                    finish();
                } else recreate();
            }
        });
        sleep();
    }

    private void sleep() {
        new CountDownTimer(4000, 4000){
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (!isNetworkAvailable()) {
                    connected = false;
                    button.setText("try again");
                    Toast.makeText(splisha.this, "you are not connected!", Toast.LENGTH_SHORT).show();
                } else {
                    button.setText("start");
                    connected = true;
                }
                button.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }.start();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private String Enig(String s){
        return s;
    }
}
