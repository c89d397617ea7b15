package com.galrira.view.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.galrira.view.gallery.models.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The album list (its onCreate stops in BaseActivity.onCreate) opens the image grid for the album its
 * AlbumAdapter reports as chosen, and hands the grid's picked images back to its own caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumSelectTest {

    private static ShadowActivity.IntentForResult chooseAlbum(AlbumSelectActivity albums) {
        albums.showMessage("Camera"); // what AlbumAdapter's item click calls
        ShadowActivity.IntentForResult grid = shadowOf(albums).getNextStartedActivityForResult();
        assertEquals(ImageSelectActivity.class.getName(), grid.intent.getComponent().getClassName());
        assertEquals(albums.getREQUEST_CODE(), grid.requestCode);
        return grid;
    }

    @Test
    public void pickedImagesGoBackToTheCaller() {
        AlbumSelectActivity albums = Robolectric.buildActivity(AlbumSelectActivity.class).get();
        ShadowActivity.IntentForResult grid = chooseAlbum(albums);
        Bundle extras = grid.intent.getExtras();
        ArrayList<Object> values = new ArrayList<>();
        for (String key : extras.keySet()) values.add(extras.get(key));
        assertTrue(values.contains("Camera"));

        Intent picked = new Intent().putParcelableArrayListExtra("images", new ArrayList<>(Arrays.asList(
                new Image(1, "a.jpg", "/sdcard/DCIM/a.jpg", true), new Image(3, "c.jpg", "/sdcard/DCIM/c.jpg", true))));
        shadowOf(albums).receiveResult(grid.intent, Activity.RESULT_OK, picked);

        assertTrue(albums.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(albums).getResultCode());
        assertSame(picked, shadowOf(albums).getResultIntent());
    }

    @Test
    public void imageGridClosedBeforeItsImagesLoaded() {
        new unnamed.GalleryPresenter().onFinished(); // what the grid's onDestroy calls
    }

    @Test
    public void backFromTheGridKeepsTheAlbumListOpen() {
        AlbumSelectActivity albums = Robolectric.buildActivity(AlbumSelectActivity.class).get();
        ShadowActivity.IntentForResult grid = chooseAlbum(albums);
        shadowOf(albums).receiveResult(grid.intent, Activity.RESULT_CANCELED, null);
        assertFalse(albums.isFinishing());
    }
}
