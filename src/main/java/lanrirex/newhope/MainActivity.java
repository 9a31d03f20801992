package lanrirex.newhope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Called by name from the layout's click handler, so it must stay public and take one View.
     */
    public void verify(View view) {
        startActivity(new Intent(MainActivity.this, vefsa.class));
    }
}
