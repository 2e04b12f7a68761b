/*
 * Lists people with a selection icon, a name and an arrow per row, and reports taps to a listener
 * as a position plus a flag. setPersons supplies the list, selectAll marks every person selected
 * or not, and setSelectMode changes how rows of type 0 look; each of these redraws all rows.
 * bindData derives a row's look only from selectMode and the person's type and select values, and
 * the select value lives in the Person objects themselves, so it persists across rebinds.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.Person;

import java.util.ArrayList;

public class PersonListAdapter extends RecyclerView.Adapter<PersonListAdapter.ViewHolder> {
    private Activity activity;
    private ArrayList<Person> persons;
    private int selectedPosition = -1;
    private int selectMode = 0;

    public PersonListAdapter(Activity activity) {
        this.activity = activity;
        persons = new ArrayList<>();
    }

    /**
     * Writes 1 or 0 into every Person of the current list and redraws; it changes the objects the
     * caller passed in, so the caller sees the change too.
     */
    public void selectAll(boolean isSelectAll) {
        if (isSelectAll) {
            for (Person person : persons) {
                person.setSelect(1);
            }
        } else {
            for (Person person : persons) {
                person.setSelect(0);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_person_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonListAdapter.ViewHolder holder, int position) {
        holder.bindData(persons.get(position));
    }


    @Override
    public int getItemCount() {
        return persons == null ? 0 : persons.size();
    }

    public void setPersons(ArrayList<Person> persons) {
        this.persons = persons;
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        /**
         * selectedPos is the adapter position at tap time; isLook is false for an arrow tap and
         * true for a name or select-icon tap.
         */
        void onItemSelected(int selectedPos, boolean isLook);
    }

    private OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivListRightArraw.setOnClickListener(view1 -> onArrowClick(view1));
            tvPersonName.setOnClickListener(view1 -> onNameClick(view1));
            ivPersonSelect.setOnClickListener(view1 -> onSelectClick(view1));
        }

        @BindView(R.id.iv_person_select)
        ImageView ivPersonSelect;
        @BindView(R.id.tv_person_name)
        TextView tvPersonName;
        @BindView(R.id.iv_list_right_arraw)
        ImageView ivListRightArraw;

        private void bindData(Person person) {
            tvPersonName.setText(person.getName());
            // In mode 1 a type-0 row loses its select icon and its name is disabled, so those two
            // views take no taps and only the arrow can report that row. The else branch restores
            // both, which matters because holders are recycled between rows of either kind.
            if (selectMode == 1 && person.getType() == 0) {
                ivPersonSelect.setVisibility(View.GONE);
                tvPersonName.setEnabled(false);
            } else {
                ivPersonSelect.setVisibility(View.VISIBLE);
                tvPersonName.setEnabled(true);
            }

            // Only type-0 rows show the arrow, whatever the mode.
            if (person.getType() == 0) {
                ivListRightArraw.setVisibility(View.VISIBLE);
            } else {
                ivListRightArraw.setVisibility(View.GONE);
            }

            // Any select value other than 0 shows the selected icon, so 1 and, say, 2 look the
            // same.
            if (person.getSelect() == 0) {
                ivPersonSelect.setImageResource(R.mipmap.icon_round_radiobutton_normal);
            } else {
                ivPersonSelect.setImageResource(R.mipmap.icon_round_radiobutton_select);
            }
        }

        private void onArrowClick(View view) {
            // A holder being removed or not yet laid out has no position, so the tap is dropped
            // rather than reported as -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onItemSelected(getAdapterPosition(), false);
            }
        }

        private void onNameClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onItemSelected(getAdapterPosition(), true);
            }
        }

        private void onSelectClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onItemSelected(getAdapterPosition(), true);
            }
        }
    }
}
