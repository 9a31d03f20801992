package lanrirex.newhope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class permisa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permisa);
    }

    /**
     * Called by name from the layout's click handler, so it must stay public and take one View.
     */
    public void next(View view) {
        startActivity(new Intent(permisa.this, sidaro.class));
    }
}
