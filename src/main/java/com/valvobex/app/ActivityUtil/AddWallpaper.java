/*
 * Shows the add-wallpaper screen, whose only live controls are a back arrow and a categories
 * field. Tapping the field starts CategSelector for a result under the CATEGORY_SELECTOR request
 * code. onActivityResult then reads the returned category list and writes the titles back into the
 * same field, so the field always shows the current pick.
 */
package com.valvobex.app.ActivityUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.ObjectUtil.CategoryObject;
import com.valvobex.app.R;
import com.valvobex.app.Utility.Utility;

import java.util.ArrayList;

public class AddWallpaper extends AppCompatActivity implements View.OnClickListener {

    private ImageView imageBack;
    private TextView txtCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and setContentView so whatever it applies is in place
        // before the layout is inflated.
        Utility.changeAppTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wallpaper);
        ((TextView) findViewById(R.id.txt_menu)).setText(Utility.getStringFromRes(this, R.string.add_wallpaper));
        imageBack = findViewById(R.id.image_back);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setImageResource(R.drawable.ic_back);
        txtCategories = findViewById(R.id.txt_categories);
        imageBack.setOnClickListener(this);
        txtCategories.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both views share this one listener, so the clicked view is told apart by identity.
        if (view == imageBack) {
            finish();
        }
        if (view == txtCategories) {
            startActivityForResult(new Intent(this, CategSelector.class), Constant.RequestCode.CATEGORY_SELECTOR);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from another request, a cancelled selector or a missing intent leaves the field
        // unchanged.
        if (requestCode == Constant.RequestCode.CATEGORY_SELECTOR && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<CategoryObject> categories = data.getParcelableArrayListExtra(Constant.IntentKey.CATEGORY_ID);
            ArrayList<String> titles = new ArrayList<>();
            for (CategoryObject category : categories) {
                titles.add(category.getTitle());
            }
            // An empty list falls back to the select_category prompt; titles "Nature" and "Cars"
            // give "Nature, Cars".
            txtCategories.setText(titles.isEmpty() ? Utility.getStringFromRes(this, R.string.select_category) : TextUtils.join(", ", titles));
        }
    }
}
