/*
 * Shows a web page in a WebView under a title bar, with a cancel control that closes the screen.
 * Callers open it through start, which puts the title and URL into the intent extras. onCreate
 * reads them back and strips book-title brackets from the title. initViews then binds the views,
 * enables JavaScript and DOM storage, and loads the URL.
 */
package uni.UNIF42D832.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kaixinrensheng.kakacaimi.R;

import app.activity.EmptyCheckUtils;

public class WebViewActivity extends AppCompatActivity {
    public String title;
    public String url;
    public WebView webView;
    public TextView titleView;

    /**
     * The extra keys "url" and "title" must match the ones onCreate reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public final void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> closePage(v));
        titleView = findViewById(R.id.tv_title);
        titleView.setText(title);


        webView = findViewById(R.id.mWebView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(url);


    }

    private void closePage(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        title = getIntent().getStringExtra("title");
        // Removes every 《 and 》 from a non-empty title, but only when it contains 《; for example,
        // 《Terms》 becomes Terms.
        if(!EmptyCheckUtils.isEmpty(title)&&title.contains("《")){
            title = title.replaceAll("《|》","");
        }
        setTitle(title);
        url = getIntent().getStringExtra("url");
        // Runs after title and url are read, since initViews shows the one and loads the other.
        initViews();
    }
}
