package e.i.a.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cytaria.cake_rec.Activities.SearchActivity;

public class SearchCallback implements SweetAlertDialog.OnSweetClickListener {

    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Dismisses the dialog first, then reruns the search in the stored activity.
        dialog.dismissWithAnimation();
        activity.searchFoods();
    }
}
