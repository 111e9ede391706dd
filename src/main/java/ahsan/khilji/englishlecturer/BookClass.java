/*
 * Shows one book as a sequence of page images that the user swipes horizontally, opened at a page
 * chosen by the caller, with a banner ad and a custom title in the action bar. onCreate loads the
 * banner and attaches the inner PageAdapter to the ViewPager. It then reads the "book_id" and
 * "book_name" extras from the launching Intent: the first is parsed as a zero-based index into the
 * adapter's image array, and the second becomes the title. PageAdapter builds each page on demand
 * from a fixed list of 283 image resources and writes that page's PhotoView back into the
 * activity's photoView field. The Up arrow in the action bar is routed to the normal back
 * behaviour.
 */
package ahsan.khilji.englishlecturer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BookClass extends AppCompatActivity {

    /**
     * Pager holding one page per entry of PageAdapter.pageImages; the index of the visible page
     * equals its array index.
     */
    private ViewPager viewPager;
    /**
     * Set by PageAdapter.instantiateItem to the PhotoView of the page it built last. Because
     * ViewPager also builds off-screen neighbours, this is not necessarily the page on screen.
     */
    private PhotoView photoView;
    /**
     * Raw Intent extras. bookId must hold a decimal integer string, because onCreate parses it.
     */
    String bookId, bookName;

    private AdView mAdView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout must contain both R.id.adView and R.id.ghusa_viewpagerid, since both
        // lookups below read from it.
        setContentView(R.layout.ghusy_viewpager);

        //Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner request is built and sent before the pager is set up. loadAd returns at once
        // and the ad fills in when it arrives.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Ads

        viewPager = findViewById(R.id.ghusa_viewpagerid);

        // The adapter is attached before setCurrentItem, because ViewPager ignores a current-item
        // request while it has no adapter or zero pages.
        PageAdapter pageAdapter = new PageAdapter(this);
        pageAdapter.getCount();
        viewPager.setAdapter(pageAdapter);

        // Both extras are put by ContentAdapter's click handler, which stores the page index as a
        // String, not an int.
        bookId = getIntent().getStringExtra("book_id");
        bookName = getIntent().getStringExtra("book_name");

        // Integer.parseInt throws NumberFormatException if the extra is absent (null) or not a
        // decimal number. That exception ends onCreate before the pager is positioned or titled.
        int pageno = Integer.parseInt(bookId);


        // The index is zero-based: book_id "7" opens pageImages[7], which is R.mipmap.english_8.
        // ViewPager clamps an index above 282 to the last page and one below 0 to the first.
        viewPager.setCurrentItem(pageno);
        // This resolves to the String overload defined below rather than
        // Activity.setTitle(CharSequence), so the text goes into a custom action bar view.
        setTitle(bookName);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The only item handled is the action bar's Up arrow, which setTitle enables; any other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves exactly like the system back key, finishing this activity and
                // returning to the screen that launched it.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Replaces the action bar's own title with a TextView that is white, left-aligned and as wide
     * as the bar. The activity's theme must supply a support action bar for these calls to work.
     */
    public void setTitle(String title) {
        TextView textView = new TextView(this);
        textView.setText(title);
        // The size is in scaled pixels (sp), the default unit of setTextSize(float).
        textView.setTextSize(20);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(Color.parseColor("#ffffff"));
        // Passing a single flag to setDisplayOptions clears every other display flag, which hides
        // the default title and icon. The two calls after it turn the Up arrow back on and make it
        // clickable beside the custom view.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(textView);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * PagerAdapter over a fixed, ordered array of page images: position i shows pageImages[i].
     * Pages are created and destroyed as the user swipes, and each page's View serves as its own
     * key object.
     */
    public class PageAdapter extends PagerAdapter {
        private int position = 1;


        /**
         * The order defines page numbering: index 0 is english_1 and index 282 is english_283. The
         * starting indexes sent by ContentAdapter point into this array, so they shift if entries
         * are inserted or removed.
         */
        private Integer[] pageImages = {

                R.mipmap.english_1, R.mipmap.english_2,
                R.mipmap.english_3, R.mipmap.english_4,
                R.mipmap.english_5, R.mipmap.english_6,
                R.mipmap.english_7, R.mipmap.english_8,
                R.mipmap.english_9, R.mipmap.english_10,
                R.mipmap.english_11, R.mipmap.english_12,
                R.mipmap.english_13, R.mipmap.english_14,
                R.mipmap.english_15, R.mipmap.english_16,
                R.mipmap.english_17, R.mipmap.english_18,
                R.mipmap.english_19, R.mipmap.english_20,
                R.mipmap.english_21, R.mipmap.english_22,
                R.mipmap.english_23, R.mipmap.english_24,
                R.mipmap.english_25, R.mipmap.english_26,
                R.mipmap.english_27, R.mipmap.english_28,
                R.mipmap.english_29, R.mipmap.english_30,
                R.mipmap.english_31, R.mipmap.english_32,
                R.mipmap.english_33, R.mipmap.english_34,
                R.mipmap.english_35, R.mipmap.english_36,
                R.mipmap.english_37, R.mipmap.english_38,
                R.mipmap.english_39, R.mipmap.english_40,
                R.mipmap.english_41, R.mipmap.english_42,
                R.mipmap.english_43, R.mipmap.english_44,
                R.mipmap.english_45, R.mipmap.english_46,
                R.mipmap.english_47, R.mipmap.english_48,
                R.mipmap.english_49, R.mipmap.english_50,
                R.mipmap.english_51, R.mipmap.english_52,
                R.mipmap.english_53, R.mipmap.english_54,
                R.mipmap.english_55, R.mipmap.english_56,
                R.mipmap.english_57, R.mipmap.english_58,
                R.mipmap.english_59, R.mipmap.english_60,
                R.mipmap.english_61, R.mipmap.english_62,
                R.mipmap.english_63, R.mipmap.english_64,
                R.mipmap.english_65, R.mipmap.english_66,
                R.mipmap.english_67, R.mipmap.english_68,
                R.mipmap.english_69, R.mipmap.english_70,
                R.mipmap.english_71, R.mipmap.english_72,
                R.mipmap.english_73, R.mipmap.english_74,
                R.mipmap.english_75, R.mipmap.english_76,
                R.mipmap.english_77, R.mipmap.english_78,
                R.mipmap.english_79, R.mipmap.english_80,
                R.mipmap.english_81, R.mipmap.english_82,
                R.mipmap.english_83, R.mipmap.english_84,
                R.mipmap.english_85, R.mipmap.english_86,
                R.mipmap.english_87, R.mipmap.english_88,
                R.mipmap.english_89, R.mipmap.english_90,
                R.mipmap.english_91, R.mipmap.english_92,
                R.mipmap.english_93, R.mipmap.english_94,
                R.mipmap.english_95, R.mipmap.english_96,
                R.mipmap.english_97, R.mipmap.english_98,
                R.mipmap.english_99, R.mipmap.english_100,


                R.mipmap.english_101, R.mipmap.english_102,
                R.mipmap.english_103, R.mipmap.english_104,
                R.mipmap.english_105, R.mipmap.english_106,
                R.mipmap.english_107, R.mipmap.english_108,
                R.mipmap.english_109, R.mipmap.english_110,
                R.mipmap.english_111, R.mipmap.english_112,
                R.mipmap.english_113, R.mipmap.english_114,
                R.mipmap.english_115, R.mipmap.english_116,
                R.mipmap.english_117, R.mipmap.english_118,
                R.mipmap.english_119, R.mipmap.english_120,
                R.mipmap.english_121, R.mipmap.english_122,
                R.mipmap.english_123, R.mipmap.english_124,
                R.mipmap.english_125, R.mipmap.english_126,
                R.mipmap.english_127, R.mipmap.english_128,
                R.mipmap.english_129, R.mipmap.english_130,
                R.mipmap.english_131, R.mipmap.english_132,
                R.mipmap.english_133, R.mipmap.english_134,
                R.mipmap.english_135, R.mipmap.english_136,
                R.mipmap.english_137, R.mipmap.english_138,
                R.mipmap.english_139, R.mipmap.english_140,
                R.mipmap.english_141, R.mipmap.english_142,
                R.mipmap.english_143, R.mipmap.english_144,
                R.mipmap.english_145, R.mipmap.english_146,
                R.mipmap.english_147, R.mipmap.english_148,
                R.mipmap.english_149, R.mipmap.english_150,
                R.mipmap.english_151, R.mipmap.english_152,
                R.mipmap.english_153, R.mipmap.english_154,
                R.mipmap.english_155, R.mipmap.english_156,
                R.mipmap.english_157, R.mipmap.english_158,
                R.mipmap.english_159, R.mipmap.english_160,
                R.mipmap.english_161, R.mipmap.english_162,
                R.mipmap.english_163, R.mipmap.english_164,
                R.mipmap.english_165, R.mipmap.english_166,
                R.mipmap.english_167, R.mipmap.english_168,
                R.mipmap.english_169, R.mipmap.english_170,
                R.mipmap.english_171, R.mipmap.english_172,
                R.mipmap.english_173, R.mipmap.english_174,
                R.mipmap.english_175, R.mipmap.english_176,
                R.mipmap.english_177, R.mipmap.english_178,
                R.mipmap.english_179, R.mipmap.english_180,
                R.mipmap.english_181, R.mipmap.english_182,
                R.mipmap.english_183, R.mipmap.english_184,
                R.mipmap.english_185, R.mipmap.english_186,
                R.mipmap.english_187, R.mipmap.english_188,
                R.mipmap.english_189, R.mipmap.english_190,
                R.mipmap.english_191, R.mipmap.english_192,
                R.mipmap.english_193, R.mipmap.english_194,
                R.mipmap.english_195, R.mipmap.english_196,
                R.mipmap.english_197, R.mipmap.english_198,
                R.mipmap.english_199, R.mipmap.english_200,


                R.mipmap.english_201, R.mipmap.english_202,
                R.mipmap.english_203, R.mipmap.english_204,
                R.mipmap.english_205, R.mipmap.english_206,
                R.mipmap.english_207, R.mipmap.english_208,
                R.mipmap.english_209, R.mipmap.english_210,
                R.mipmap.english_211, R.mipmap.english_212,
                R.mipmap.english_213, R.mipmap.english_214,
                R.mipmap.english_215, R.mipmap.english_216,
                R.mipmap.english_217, R.mipmap.english_218,
                R.mipmap.english_219, R.mipmap.english_220,
                R.mipmap.english_221, R.mipmap.english_222,
                R.mipmap.english_223, R.mipmap.english_224,
                R.mipmap.english_225, R.mipmap.english_226,
                R.mipmap.english_227, R.mipmap.english_228,
                R.mipmap.english_229, R.mipmap.english_230,
                R.mipmap.english_231, R.mipmap.english_232,
                R.mipmap.english_233, R.mipmap.english_234,
                R.mipmap.english_235, R.mipmap.english_236,
                R.mipmap.english_237, R.mipmap.english_238,
                R.mipmap.english_239, R.mipmap.english_240,
                R.mipmap.english_241, R.mipmap.english_242,
                R.mipmap.english_243, R.mipmap.english_244,
                R.mipmap.english_245, R.mipmap.english_246,
                R.mipmap.english_247, R.mipmap.english_248,
                R.mipmap.english_249, R.mipmap.english_250,
                R.mipmap.english_251, R.mipmap.english_252,
                R.mipmap.english_253, R.mipmap.english_254,
                R.mipmap.english_255, R.mipmap.english_256,
                R.mipmap.english_257, R.mipmap.english_258,
                R.mipmap.english_259, R.mipmap.english_260,
                R.mipmap.english_261, R.mipmap.english_262,
                R.mipmap.english_263, R.mipmap.english_264,
                R.mipmap.english_265, R.mipmap.english_266,
                R.mipmap.english_267, R.mipmap.english_268,
                R.mipmap.english_269, R.mipmap.english_270,
                R.mipmap.english_271, R.mipmap.english_272,
                R.mipmap.english_273, R.mipmap.english_274,
                R.mipmap.english_275, R.mipmap.english_276,
                R.mipmap.english_277, R.mipmap.english_278,
                R.mipmap.english_279, R.mipmap.english_280,
                R.mipmap.english_281, R.mipmap.english_282,
                R.mipmap.english_283,

        };

        /**
         * The activity passed in from onCreate; it is used to obtain the layout inflater.
         */
        private Context context;
        private LayoutInflater layoutInflater;

        public PageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns 283, which ViewPager treats as the valid index range 0..282.
            return pageImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough, because instantiateItem returns the inflated View
            // itself as the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each page is inflated from R.layout.ghusy_viewpager with a null parent, so it is not
            // attached to anything until container.addView below. Only its PhotoView is filled in.
            View view = layoutInflater.inflate(R.layout.ghusy_viewpager, null);
            // Overwrites the activity's photoView field. PhotoView gives the page image pinch-zoom
            // and panning.
            photoView = view.findViewById(R.id.photoview_id_ghusa);
            photoView.setImageResource(pageImages[position]);
            // Index 0 only sets the child's drawing order; ViewPager lays pages out by their
            // adapter position, not by child index.
            container.addView(view, 0);
            // The View doubles as the key object that ViewPager later passes back to
            // isViewFromObject and destroyItem.
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the View returned from instantiateItem, so the cast holds. Removing it
            // discards the page once it falls outside ViewPager's off-screen limit.
            container.removeView((View) object);
        }
    }
}
