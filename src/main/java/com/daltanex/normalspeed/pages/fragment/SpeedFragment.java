/*
 * Builds the speed-test home tab and turns each of its three tiles into a launcher for
 * NSAnimationActivity. The tiles differ only in the integer passed under the "type" extra: the
 * video tile sends 0, the live tile 1 and the Wi-Fi tile 2, and nothing else is put in the intent.
 */
package com.daltanex.normalspeed.pages.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.pages.NSAnimationActivity;

public class SpeedFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The click listeners are wired before the view is handed back.
        View convertView = inflater.inflate(R.layout.fragment_speed, container, false);
        initView(convertView);
        return convertView;
    }

    private void initView(View convertView) {
        convertView.findViewById(R.id.videoContain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "type" key and its value are the only data this launch carries, so changing
                // either one means changing how NSAnimationActivity reads it.
                Intent intent = new Intent(getContext(), NSAnimationActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        convertView.findViewById(R.id.liveContain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NSAnimationActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        convertView.findViewById(R.id.wifiContain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NSAnimationActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }
}
