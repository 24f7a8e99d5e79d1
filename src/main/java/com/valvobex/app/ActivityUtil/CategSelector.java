/*
 * Lets the user pick categories from a list loaded from the server and hands the chosen ones back
 * to the calling activity. On creation it shows a progress row in a one-column grid and asks
 * Management for the categories, with this activity as the callback. onSuccess replaces the list
 * with each section's title row followed by that section's items. Tapping an item flips its
 * long-tap flag, which serves as its selected state. The tick button gathers the flagged items and
 * returns them with RESULT_OK, while back only calls finish().
 */
package com.valvobex.app.ActivityUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvobex.app.AdptrUtil.CategorySelectorAdapter;
import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.InterfaceUtil.ConnectionCallback;
import com.valvobex.app.MangmNTUtil.Management;
import com.valvobex.app.ObjectUtil.CategoryObject;
import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.HomeObject;
import com.valvobex.app.ObjectUtil.ProgressObject;
import com.valvobex.app.ObjectUtil.RequestObject;
import com.valvobex.app.R;
import com.valvobex.app.Utility.Utility;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CategSelector extends AppCompatActivity implements View.OnClickListener, ConnectionCallback {

    private RecyclerView recyclerViewCategories;
    private GridLayoutManager gridLayoutManager;
    private CategorySelectorAdapter categorySelectorAdapter;
    private ArrayList<Object> objectArrayList = new ArrayList<>();
    private TextView txtMenu;
    private Management management;
    private ImageView imageDone,imageBack;
    private String TAG = CategSelector.class.getName();
    /**
     * Filled only when the tick button is pressed, just before the result is set and the activity
     * finishes.
     */
    private ArrayList<CategoryObject> selectedCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_selector);
        initUI();
    }

    private void initUI(){
        management = new Management(this);
        txtMenu = findViewById(R.id.txt_menu);
        txtMenu.setText(Utility.getStringFromRes(this,R.string.select_category));
        imageBack = findViewById(R.id.image_back);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setImageResource(R.drawable.ic_back);
        imageDone = findViewById(R.id.image_share);
        imageDone.setVisibility(View.VISIBLE);
        imageDone.setImageResource(R.drawable.ic_tick);
        // Placeholder row shown while the request runs; onSuccess clears it, but onError only
        // logs, so a failed load leaves it on screen.
        objectArrayList.add(new ProgressObject());
        // A span count of 1 makes the grid act as a plain vertical list.
        gridLayoutManager = new GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false);
        recyclerViewCategories = findViewById(R.id.recycler_view_categories);
        recyclerViewCategories.setLayoutManager(gridLayoutManager);
        categorySelectorAdapter = new CategorySelectorAdapter(this,objectArrayList) {
            @Override
            public void selectCategory(int position) {
                // Casts the row at position to DataObject and inverts its long-tap flag, which the
                // tick handler later reads as "selected"; notifyItemChanged redraws only that row.
                if(((DataObject)objectArrayList.get(position)).isLongTap()){
                    ((DataObject)objectArrayList.get(position)).setLongTap(false);
                }else{
                    ((DataObject)objectArrayList.get(position)).setLongTap(true);
                }
                categorySelectorAdapter.notifyItemChanged(position);
            }
        };
        recyclerViewCategories.setAdapter(categorySelectorAdapter);
        // The server reply comes back through onSuccess or onError on this activity.
        management.sendRequestToServer(new RequestObject()
            .setJson(getJson())
            .setConnectionType(Constant.CONNECTION_TYPE.UI)
            .setConnection(Constant.CONNECTION.CATEGORY_SELECTOR)
            .setConnectionCallback(this));
        imageBack.setOnClickListener(this);
        imageDone.setOnClickListener(this);
    }

    private String getJson(){
        JSONObject json = new JSONObject();
        try {
            // On a fresh JSONObject accumulate acts like put, giving
            // {"functionality":"all_categories","categoryType":"all"}; if it throws, the trace is
            // printed and whatever was already added is still sent.
            json.accumulate("functionality","all_categories");
            json.accumulate("categoryType", "all");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = json.toString();
        Utility.Logger(TAG,"JSON "+jsonString);
        return jsonString;
    }

    @Override
    public void onClick(View view) {
        if(view == imageBack){
            finish();
        }
        if(view == imageDone){
            // Walks every row; title rows and the progress row fail the instanceof test, so only
            // DataObjects whose flag is set become CategoryObjects carrying id and title.
            for(int i = 0; i < objectArrayList.size(); i++){
                if(objectArrayList.get(i) instanceof DataObject){
                    DataObject dataObject = (DataObject) objectArrayList.get(i);
                    if(dataObject.isLongTap()){
                        selectedCategories.add(new CategoryObject().setId(dataObject.getId()).setTitle(dataObject.getCategoryTitle()));
                    }
                }
            }
            Utility.Logger(TAG,"List Siz = "+selectedCategories.size());
            Utility.Logger(TAG,"List Data = "+selectedCategories.toString());
            Intent intent = new Intent();
            // If nothing was flagged the caller still gets RESULT_OK with an empty list under this
            // key.
            intent.putParcelableArrayListExtra(Constant.IntentKey.CATEGORY_ID, selectedCategories);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSuccess(Object object, RequestObject requestObject) {
        // Rebuilds the rows from scratch, dropping the progress row. For example, two sections
        // with 3 and 2 items give 7 rows: title, 3 items, title, 2 items.
        if(object!=null&&requestObject!=null){
            objectArrayList.clear();
            DataObject dataObject = (DataObject)object;
            for(int i = 0; i < dataObject.getHomeList().size(); i++){
                // Each element of the home list is cast to HomeObject, and only its title is
                // copied into a new header row.
                HomeObject homeObject = (HomeObject) dataObject.getHomeList().get(i);
                objectArrayList.add(new HomeObject()
                    .setTitle(homeObject.getTitle()));
                objectArrayList.addAll(homeObject.getDataObjectArrayList());
            }
            categorySelectorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message, RequestObject requestObject) {
        // Failure is only logged, so the screen keeps whatever rows it had.
        Utility.Logger(TAG,"Error = "+message);
    }

    @Override
    public void onAdMob(int position) {

    }


}
