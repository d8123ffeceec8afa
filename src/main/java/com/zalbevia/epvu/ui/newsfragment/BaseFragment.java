/*
 * Inflates the layout named by getContentId and, once the view exists, binds ButterKnife fields to
 * it and then runs four overridable hooks in a fixed order. Subclasses supply only the layout id
 * and the hooks they need.
 */
package com.zalbevia.epvu.ui.newsfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private View root = null;
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(getContentId(),container,false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before the hooks so they can use bound views.
        unbinder=ButterKnife.bind(this,root);
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }
    protected  void initData(Bundle saveInstanceState){

    }
    protected  void initWidget(){

    }
    protected  void initClick(){

    }
    protected  void processLogic(){

    }
    public abstract int getContentId();
}
