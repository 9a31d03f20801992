package lanrirex.newhope;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class sidaro extends AppCompatActivity {

    private ViewPager splash_viewpager;
    private adaptarina adapter;
    private LinearLayout layout;
    private int old_i = 0, currentPage = 0;
    private boolean rateShown = false;

    private SharedPreferences save;
    private SharedPreferences.Editor editor;

    private Button btn;

    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gahn);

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

        splash_viewpager = findViewById(R.id.splash_viewpager);

        adapter = new adaptarina(this);

        splash_viewpager.setAdapter(adapter);

        splash_viewpager.addOnPageChangeListener(pageListener);

        layout = findViewById(R.id.layout);

        for (int i = 0; i < splisha.L; i++) {

            TextView text = new TextView(this);
            text.setId(i);
            if (i == 0) {
                text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.used));
                old_i = 0;
            } else
                text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.not_used));
            text.setText("●");
            text.setTextSize(20);
            layout.addView(text);
        }
        btn = findViewById(R.id.btn);


        btn.setText("Next");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentPage == splisha.L - 1) {
                    startActivity(new Intent(sidaro.this, siyana.class));
                } else {
                    splash_viewpager.setCurrentItem(currentPage + 1);
                }
            }
        });
    }

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

            currentPage = i;

            ((TextView) layout.getChildAt(i)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.used));
            ((TextView) layout.getChildAt(old_i)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.not_used));

            old_i = i;

            if (i == splisha.L - 1)
                btn.setText("Finish");
            else btn.setText("next");

            if (i == 2 && !save.getBoolean("rate", false) && !rateShown) {
                showDialogRate();
                rateShown = true;
            }

            ShowAds();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private void ShowAds() {
        if ((save.getInt("ad", 0) % splisha.ADS == 0)
                & (mInterstitialAd.isLoaded()))
            mInterstitialAd.show();

        editor.putInt("ad", save.getInt("ad", 0) + 1);
        editor.apply();
    }

    private void showDialogRate() {

        final Dialog dialog_rate = new Dialog(this);
        dialog_rate.setContentView(R.layout.dialog_rate);

        Button rateButton = dialog_rate.findViewById(R.id.btn_rate);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_rate.dismiss();

                editor.putBoolean("rate", true);
                editor.apply();

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        dialog_rate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_rate.show();
    }
}
