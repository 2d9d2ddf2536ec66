/*
 * Each tab fetches the promotion list on its own thread when the fragment is created, parses it
 * with Gson and hands the result to show() on the main thread. show() filters the results through
 * the subclass's accepts() into the shown list that the adapter wraps, and records a message for
 * the empty view. The load may finish before or after onCreateView, so both paths read the same
 * state and list.
 */
package androidx;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import radio.terrafm.app.R;
import radio.terrafm.app.model.Promotion;
import radio.terrafm.app.ui.promotion.DetailsActivity;

/** A promotion tab: loads the station's promotions list once and shows the ones accepts(..) keeps; a tap opens the details. */
public abstract class PromotionsFragment extends Fragment {

    /**
     * One client is shared by every tab and by ParticipationFormListener, which posts the form
     * through it.
     */
    static final OkHttpClient client = new OkHttpClient();

    private final ArrayList<Promotion.Result> shown = new ArrayList<>();
    /**
     * Until a load finishes, the empty view shows the loading message.
     */
    private int state = R.string.promo_loading;
    private ArrayAdapter<Promotion.Result> adapter;
    private TextView empty;

    /** Whether this tab lists the promotion. */
    protected abstract boolean accepts(Promotion.Result promotion);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = AppConfig.instance.radios.get(0).url_promotion;
        new Thread(() -> {
            Promotion promotion = null;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-success response leaves promotion null, so it is shown as a failure, the
                // same as a network error.
                if (response.isSuccessful()) {
                    promotion = new Gson().fromJson(response.body().string(), Promotion.class);
                }
            } catch (Exception e) {
                // reported below as a failed load
            }
            Promotion loaded = promotion;
            new Handler(Looper.getMainLooper()).post(() -> show(loaded));
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotions, container, false);
        ListView list = view.findViewById(R.id.list);
        empty = view.findViewById(R.id.empty);
        empty.setText(state);
        list.setEmptyView(empty);
        // The adapter wraps the shown list itself, so notifyDataSetChanged after show() adds rows
        // is enough to refresh the list.
        adapter = new ArrayAdapter<Promotion.Result>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Promotion.Result promotion = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(promotion.title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(promotion.status);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) ->
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("ID", shown.get(position))));
        return view;
    }

    /** On the main thread; null when the load failed. A view made later shows the same state. */
    private void show(Promotion promotion) {
        // A loaded response always sets the empty message, but the list shows it only when nothing
        // was accepted.
        state = promotion == null ? R.string.promo_failed : R.string.promo_empty;
        if (promotion != null && promotion.promocoes != null) {
            for (Promotion.Result result : promotion.promocoes) {
                // Null entries in promocoes are skipped before accepts() sees them.
                if (result != null && accepts(result)) {
                    shown.add(result);
                }
            }
        }
        // Before onCreateView the adapter is null, and the stored state and list are picked up
        // when the view is made.
        if (adapter != null) {
            empty.setText(state);
            adapter.notifyDataSetChanged();
        }
    }
}
