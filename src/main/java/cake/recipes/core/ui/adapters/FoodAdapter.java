/*
 * Feeds a RecyclerView with one item_food row per SFOOD in the given list: the row shows the
 * food's name and its image, which Glide loads from getImage() behind a placeholder. FoodHolder
 * looks up the two views once per inflated row, and every bind reuses them. Taps go through the
 * public clickListener field. It is read only at tap time, so it may be set after binding, and a
 * tap with no listener does nothing.
 */
package cake.recipes.core.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytaria.cake_rec.MODELS.SFOOD;
import com.cytaria.cake_rec.R;

import java.util.List;

/**
 * One row a food: its image and its name. A tap on a row hands the food to clickListener.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.FoodHolder> {

    public interface OnFoodClickListener {
        void onFoodClick(SFOOD food);
    }

    public final Context context;
    public final List<SFOOD> foods;
    public OnFoodClickListener clickListener;

    public FoodAdapter(Context context, List<SFOOD> foods) {
        this.context = context;
        this.foods = foods;
    }

    @Override
    public FoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies the layout params, and RecyclerView attaches
        // the row itself.
        return new FoodHolder(LayoutInflater.from(context).inflate(R.layout.item_food, parent, false));
    }

    @Override
    public void onBindViewHolder(FoodHolder holder, int position) {
        // Captured per bind, and a recycled holder gets a fresh listener, so a tap reports the
        // food the row shows now.
        final SFOOD food = foods.get(position);
        holder.name.setText(food.getName());
        Glide.with(context).load(food.getImage()).placeholder(R.drawable.placeholder).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onFoodClick(food);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return foods.size();
    }

    public static class FoodHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public FoodHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemFood_image);
            name = itemView.findViewById(R.id.itemFood_name);
        }
    }
}
