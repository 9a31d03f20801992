package lanrirex.newhope;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class siyana extends AppCompatActivity {
    private ImageView male, female, bg_male, bg_female;

    private Boolean chosen = false;

    private SharedPreferences save;
    private SharedPreferences.Editor editor;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gabi);

        // native ads
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ads_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(new ColorDrawable(ContextCompat.getColor(getApplicationContext(), R.color.white)))
                                .build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(ad);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // interstitial ads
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

        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        bg_male = findViewById(R.id.bg_male);
        bg_female = findViewById(R.id.bg_female);

        bg_male.setVisibility(View.INVISIBLE);
        bg_female.setVisibility(View.INVISIBLE);

        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bg_male.setVisibility(View.VISIBLE);
                bg_female.setVisibility(View.INVISIBLE);
                chosen = true;
            }
        });

        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bg_male.setVisibility(View.INVISIBLE);
                bg_female.setVisibility(View.VISIBLE);
                chosen = true;
            }
        });

    }

    public void To2(View view) {
        if (!chosen)
            Toast.makeText(getApplicationContext(), "please chose your System!", Toast.LENGTH_LONG).show();
        else {
            startActivity(new Intent(siyana.this, MainActivity.class));
            ShowAds();
        }
    }

    private void ShowAds() {
        if ((save.getInt("ad", 0) % splisha.ADS == 0)
                & (mInterstitialAd.isLoaded()))
            mInterstitialAd.show();

        editor.putInt("ad", save.getInt("ad", 0) + 1);
        editor.apply();
    }
}
