/*
 * Shows the app's home screen: a banner ad, a centered custom action-bar title and a vertical list
 * of 35 topic titles handed to ContentAdapter. onCreate builds the whole list once, and onResume
 * then calls setCanStart(true) on that adapter each time the screen comes back, so onCreate must
 * have run first. The back key and the action bar's up button both open exitByBackKey's dialog.
 * From there the user can open the store rating page or the developer page, or leave for the home
 * screen. The share menu item sends a fixed text through a chooser.
 */
package ahsan.khilji.englishlecturer;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity  {

    public RecyclerView contentList;
    public ContentAdapter contentAdapter;
    private AdView mAdView;

    /**
     * Titles for the list rows, used in the order added in onCreate; S5m goes between S6 and S7,
     * and five fields hold the same "Expected Question for Exams" text.
     */
    public String S1 = "English Language Terminology",S2 = "Fully Solved Model Paper-2020",
            S3 = "A Synopsis of history of English Literature",S4 = "Periods of English Literature",
            S5 = "History Periods and Authors of English Literature", S6="History Survey of English Literature",
            S5m = "History of English Literature MCQ",
            S7 = "Poets/Poetry", S8="Romantic Poetry", S9="Modern and Romantic Poetry",
            S10 = "Drama/Dramatists", S11="Classical Drama", S12="Modern Drama",
            S13 = "Novel/Novelists", S14="Novel (Classical)", S15="Modern Novel",
            S16 = "Prose/Prose Writers", S17="Literary Criticism",
            S18 = "History of English Literature",
            S19 = "General Knowledge",
            S20 = "Expected Question for Exams",
            S21 = "Pakistan Studies",
            S22 = "Expected Question for Exams",
            S23 = "World Current Affairs (2019-2020)",
            S24 = "Pakistan Current Affairs MCQs (2019-2020)",
            S25 = "Islamic Studies",
            S26 = "Expected Question for Exams",
            S27 = "Geography",
            S28 = "Expected Question for Exams",
            S29 = "Basic Mathematics",
            S30 = "Expected Question for Exams",
            S31 = "English",
            S32 = "Urdu",
            S33 = "Everyday Science",
            S34 = "Basic Information Technology";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The Mobile Ads SDK is initialized with the app ID before the banner's request is built
        // and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        contentList = findViewById(R.id.recyc_id);

        // A String literal picks the String overload declared below over Activity's CharSequence
        // version, so the title goes into a custom TextView.
        setTitle("English Lecturer");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentList.setLayoutManager(layoutManager);


        // Rows appear in exactly this order, each with the same border drawable: 35 entries in
        // all, with S5m in seventh place.
        List<ContentModel> modelList = new ArrayList<>();
        modelList.add(new ContentModel(R.drawable.icon_border, S1));
        modelList.add(new ContentModel(R.drawable.icon_border, S2));
        modelList.add(new ContentModel(R.drawable.icon_border, S3));
        modelList.add(new ContentModel(R.drawable.icon_border, S4));
        modelList.add(new ContentModel(R.drawable.icon_border, S5));
        modelList.add(new ContentModel(R.drawable.icon_border, S6));
        modelList.add(new ContentModel(R.drawable.icon_border, S5m));
        modelList.add(new ContentModel(R.drawable.icon_border, S7));
        modelList.add(new ContentModel(R.drawable.icon_border, S8));
        modelList.add(new ContentModel(R.drawable.icon_border, S9));
        modelList.add(new ContentModel(R.drawable.icon_border, S10));
        modelList.add(new ContentModel(R.drawable.icon_border, S11));
        modelList.add(new ContentModel(R.drawable.icon_border, S12));
        modelList.add(new ContentModel(R.drawable.icon_border, S13));
        modelList.add(new ContentModel(R.drawable.icon_border, S14));
        modelList.add(new ContentModel(R.drawable.icon_border, S15));
        modelList.add(new ContentModel(R.drawable.icon_border, S16));
        modelList.add(new ContentModel(R.drawable.icon_border, S17));
        modelList.add(new ContentModel(R.drawable.icon_border, S18));
        modelList.add(new ContentModel(R.drawable.icon_border, S19));
        modelList.add(new ContentModel(R.drawable.icon_border, S20));
        modelList.add(new ContentModel(R.drawable.icon_border, S21));
        modelList.add(new ContentModel(R.drawable.icon_border, S22));
        modelList.add(new ContentModel(R.drawable.icon_border, S23));
        modelList.add(new ContentModel(R.drawable.icon_border, S24));
        modelList.add(new ContentModel(R.drawable.icon_border, S25));
        modelList.add(new ContentModel(R.drawable.icon_border, S26));
        modelList.add(new ContentModel(R.drawable.icon_border, S27));
        modelList.add(new ContentModel(R.drawable.icon_border, S28));
        modelList.add(new ContentModel(R.drawable.icon_border, S29));
        modelList.add(new ContentModel(R.drawable.icon_border, S30));
        modelList.add(new ContentModel(R.drawable.icon_border, S31));
        modelList.add(new ContentModel(R.drawable.icon_border, S32));
        modelList.add(new ContentModel(R.drawable.icon_border, S33));
        modelList.add(new ContentModel(R.drawable.icon_border, S34));

        // The adapter receives the finished list; no rows are added after this point.
        contentAdapter = new ContentAdapter(modelList);
        contentList.setAdapter(contentAdapter);
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on every return to the foreground, so contentAdapter is already set
        // here.
        contentAdapter.setCanStart(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true is what makes the inflated share menu visible.
        inflater.inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareApp();
                return true;
            // The up arrow turned on in setTitle arrives with this ID; instead of navigating up it
            // opens the exit dialog.
            case android.R.id.home:
                exitByBackKey();
                return true;

            default:
                break;
        }

        // Items not matched above get the default handling.
        return super.onOptionsItemSelected(item);
    }

    public void shareApp() {
        // ACTION_SEND with a text/html type; wrapping it in createChooser shows the app picker,
        // titled "Share using", on every share.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_TEXT, "Hi, I found English Asstt./Associate Professor Complete MCQS Book.It also extremely useful application for all English Test.\nTo get it, follow this link:https://play.google.com/store/apps/details?id=com.example.englishlecturer");
        startActivity(Intent.createChooser(intent, "Share using"));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key press, so only the exit dialog appears.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByBackKey();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    protected void exitByBackKey() {


        // Positive, neutral and negative buttons map to rate, more apps and exit; any tap closes
        // the dialog, but only Exit leaves the activity.
        AlertDialog alertbox = new AlertDialog.Builder(this)
                .setMessage("Do you want to exit application?")
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                    // do something when the button is clicked
                    public void onClick(DialogInterface dialog, int which) {
                        rateApp();

                    }
                })

                .setNeutralButton("More Apps", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        moreApps();
                    }

                })

                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    // do something when the button is clicked
                    public void onClick(DialogInterface dialog, int which) {
                        // finish ends this activity first, then completelyClose brings the
                        // launcher to the front.
                        finish();
                        completelyClose();
                    }
                })

                .show();


    }


    @Override
    public void onBackPressed() {
        // Delegates fully to the default back behaviour.
        super.onBackPressed();

    }



    public void completelyClose() {
        // A MAIN intent in the HOME category opens the device's launcher; NEW_TASK starts it in
        // its own task, not this app's.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    /**
     * Needs a support action bar, since getSupportActionBar returns null when the theme has none.
     */
    public void setTitle(String title) {
        TextView myTV = new TextView(this);
        myTV.setText(title);
        // Text size 23 is in scaled pixels, the default unit of setTextSize(float).
        myTV.setTextSize(23);
        myTV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        myTV.setGravity(Gravity.CENTER);
        myTV.setTextColor(Color.parseColor("#ffffff"));

        // Setting DISPLAY_SHOW_CUSTOM alone clears every other display option, so the default
        // title disappears and only the TextView is drawn.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(myTV);

        // The home button and up arrow are turned back on after the custom view.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    public void rateApp() {
        try {
            // The store's market scheme is tried first; with no app registered for it,
            // startActivity throws ActivityNotFoundException and the catch falls back to the web
            // URL.
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY drops the store page from the back stack once the user leaves it, and
        // MULTIPLE_TASK lets it open as its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21; older versions get the deprecated
        // reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        else
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        intent.addFlags(flags);
        return intent;
    }

    public void moreApps() {
        // Opens the developer page in whichever app handles this VIEW URL.
        Intent developerPage = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example_Developer"));
        try {
            startActivity(developerPage);
        } catch (ActivityNotFoundException anfe) {
            // A chooser throws nothing and tells the user that no app can open the page.
            startActivity(Intent.createChooser(developerPage, null));
        }
    }


}
