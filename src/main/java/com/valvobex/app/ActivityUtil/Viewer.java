/*
 * Displays one wallpaper post passed in by the caller: the post's name fills the toolbar title and
 * its author fills the author line. The back arrow is the only click target and closes the screen.
 */
package com.valvobex.app.ActivityUtil;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.ObjectUtil.WallpaperHeaderObject;
import com.valvobex.app.R;
import com.valvobex.app.Utility.Utility;

public class Viewer extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utility.changeAppTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        // The starting intent must carry a WallpaperHeaderObject under POST_DETAIL; the next lines
        // read it without a null check.
        WallpaperHeaderObject post = (WallpaperHeaderObject) getIntent().getSerializableExtra(Constant.IntentKey.POST_DETAIL);
        ((TextView) findViewById(R.id.txt_menu)).setText(post.getPostName());
        ((TextView) findViewById(R.id.txt_author)).setText(post.getPostAuthorName());
        ImageView imageBack = findViewById(R.id.image_back);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setImageResource(R.drawable.ic_back);
        imageBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered, so any click closes the screen.
        finish();
    }
}
