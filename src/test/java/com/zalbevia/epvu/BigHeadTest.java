/*
 * Exercises the big-head utilities under Robolectric. It covers composing a 1000 by 1000 bitmap
 * from a photo, icon and tag, and saving the bean string in preferences. It also covers parceling
 * BigHeadBean, the icon grid and pager adapters, and the helpers that configure the shared
 * ImagePicker.
 */
package com.zalbevia.epvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.analog.cn.library.JazzyViewPager;
import com.lzy.imagepicker.ImagePicker;
import com.zalbevia.epvu.bighead.adapter.BHIconAdapter;
import com.zalbevia.epvu.bighead.adapter.MyPagerAdapter;
import com.zalbevia.epvu.bighead.bean.BigHeadBean;
import com.zalbevia.epvu.bighead.interfaces.GlideLoader;
import com.zalbevia.epvu.bighead.utils.BHSPUtils;
import com.zalbevia.epvu.bighead.utils.BitMapUtils;
import com.zalbevia.epvu.bighead.utils.ImagePickerUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BigHeadTest {

    /**
     * Gives each test a fresh directory that is deleted afterwards; here it holds the photo file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void syntheticImgComposesPhotoIconAndTag() throws Exception {
        // A solid red source makes the photo area easy to recognize after it is drawn into the
        // result.
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BigHeadBean bean = new BigHeadBean();
        bean.setBHImgPath(photo.getPath());
        bean.setBHIcon(R.mipmap.default_image);
        bean.setBHTagTxt("tag");

        Bitmap result = BitMapUtils.syntheticImg(context, bean);
        // White at 49,49 and red at both 50,50 and 749,749 place the photo from 50 to 749 along
        // the diagonal. A different color then covers 750,750 through 999,999.
        assertEquals(1000, result.getWidth());
        assertEquals(1000, result.getHeight());
        assertEquals(Color.WHITE, result.getPixel(49, 49));
        assertEquals(Color.RED, result.getPixel(50, 50));
        assertEquals(Color.RED, result.getPixel(749, 749));
        assertEquals(Color.rgb(158, 158, 158), result.getPixel(750, 750));
        assertEquals(Color.rgb(158, 158, 158), result.getPixel(999, 999));

        // Without a photo path a bitmap still comes back, with a different color at the center.
        bean.setBHImgPath(null);
        result = BitMapUtils.syntheticImg(context, bean);
        assertEquals(Color.rgb(33, 150, 243), result.getPixel(500, 500));

        // An icon id of 0 makes syntheticImg return null instead of a bitmap.
        bean.setBHIcon(0);
        assertNull(BitMapUtils.syntheticImg(context, bean));
    }

    @Test
    public void bhSpUtilsGivesTheDefaultUntilSaved() {
        // Until something is saved the given default comes back; afterwards the stored string
        // comes back exactly as written.
        assertEquals("none", BHSPUtils.getBHBean(context, "none"));
        BHSPUtils.saveBHBean(context, "[{\"BHIcon\":1}]");
        assertEquals("[{\"BHIcon\":1}]", BHSPUtils.getBHBean(context, "none"));
    }

    @Test
    public void bigHeadBeanComesBackFromAParcelFieldForField() {
        BigHeadBean bean = new BigHeadBean();
        bean.setBHIcon(7);
        bean.setBHTagTxt("tag");
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        BigHeadBean copy = BigHeadBean.CREATOR.createFromParcel(parcel);
        // BHImgPath was never set, so it must come back null rather than empty.
        assertNull(copy.getBHImgPath());
        assertEquals(7, copy.getBHIcon());
        assertEquals("tag", copy.getBHTagTxt());
    }

    @Test
    public void iconAdapterBindsAndTagsEachCellReusingIt() {
        int[] icons = {R.mipmap.default_image, R.mipmap.ic_default_logo};
        BHIconAdapter adapter = new BHIconAdapter(context, icons);
        // A null convertView makes getView inflate a new cell and store the icon id as a tag under
        // R.id.bh_icon_tag_txt.
        View cell = adapter.getView(0, null, null);
        assertEquals(R.mipmap.default_image, cell.getTag(R.id.bh_icon_tag_txt));
        // Passing the cell back must return that same view, rebound to the second icon in both its
        // tag and its image.
        assertSame(cell, adapter.getView(1, cell, null));
        assertEquals(R.mipmap.ic_default_logo, cell.getTag(R.id.bh_icon_tag_txt));
        ImageView image = cell.findViewById(R.id.wx_attach_img);
        assertEquals(R.mipmap.ic_default_logo, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pagerAdapterAddsRegistersAndRemovesPages() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        JazzyViewPager pager = new JazzyViewPager(activity);
        View first = new View(activity);
        View second = new View(activity);
        MyPagerAdapter adapter = new MyPagerAdapter(Arrays.asList(first, second), pager);
        assertEquals(2, adapter.getCount());
        // instantiateItem must add the page as the pager's only child and register it under its
        // position, so findViewFromObject(1) finds it.
        assertSame(second, adapter.instantiateItem((View) pager, 1));
        assertSame(second, pager.getChildAt(0));
        assertSame(second, pager.findViewFromObject(1));
        assertTrue(adapter.isViewFromObject(second, second));
        adapter.destroyItem((View) pager, 1, second);
        assertEquals(0, pager.getChildCount());
        // A null page list counts as zero pages.
        assertEquals(0, new MyPagerAdapter(null, pager).getCount());
    }

    @Test
    public void imagePickerModesOverrideEachOther() {
        // ImagePicker is a single shared instance, so each helper call below overwrites the
        // settings of the one before it.
        ImagePickerUtils.init();
        ImagePicker picker = ImagePicker.getInstance();
        assertTrue(picker.getImageLoader() instanceof GlideLoader);
        ImagePickerUtils.setMoreSelected(5);
        // The last call wins: setOneSelected gives crop on, single mode and limit 1, and
        // setMoreSelected(5) gives crop off, multi mode and limit 5.
        ImagePickerUtils.setOneSelected();
        assertTrue(picker.isCrop());
        assertFalse(picker.isMultiMode());
        assertEquals(1, picker.getSelectLimit());
        ImagePickerUtils.setMoreSelected(5);
        assertFalse(picker.isCrop());
        assertTrue(picker.isMultiMode());
        assertEquals(5, picker.getSelectLimit());

        float density = context.getResources().getDisplayMetrics().density;
        ImagePickerUtils.setFocusLength(context, 100);
        // dp becomes pixels rounded half up: 100 dp at density 1.5 gives (int) 150.5, which is
        // 150, and the height equals the width.
        assertEquals((int) (100 * density + 0.5f), picker.getFocusWidth());
        assertEquals(picker.getFocusWidth(), picker.getFocusHeight());
        // One value sets both output sides, so 640 gives a 640 by 640 output.
        ImagePickerUtils.setOutLength(640);
        assertEquals(640, picker.getOutPutX());
        assertEquals(640, picker.getOutPutY());
    }
}
