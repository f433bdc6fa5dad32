/*
 * Lists the phone's bonded Bluetooth devices and opens an RFCOMM socket to the device the user
 * taps. It then hands the connected socket to a BluetoothReceive thread, whose text reaches the
 * screen through the static handler. The handler is created in onCreate, so it exists before any
 * receiver can post to it. The spinner position is given to the receiver at connect time and again
 * on every later selection, so a format chosen before connecting still applies. Only one receiver
 * is kept: its stream is cleared when another connection succeeds or when the activity is
 * destroyed.
 */
package com.lannotro.bttm;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class MainActivity extends Activity {
    /**
     * Serial Port Profile.
     */
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Message 1 from BluetoothReceive carries the string to show on the screen's thread.
     */
    static Handler handReceiveString;

    /**
     * Null until the first successful connect, which is why the spinner listener and onDestroy
     * check it.
     */
    BluetoothReceive bluetoothReceive;

    /**
     * Filled in the same order as the list's names, so a clicked list position indexes the
     * matching device.
     */
    private final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final TextView receivedText = findViewById(R.id.textView);
        // Bound to the main looper, so the append runs on the UI thread whichever thread sends;
        // messages with any other what value are consumed and dropped, since it returns true.
        handReceiveString = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                receivedText.append((String) msg.obj);
            }
            return true;
        });

        spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (bluetoothReceive != null) {
                    bluetoothReceive.setReceiveFormat(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayList<String> names = new ArrayList<>();
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            devices.add(device);
            names.add(device.getName() + "\n" + device.getAddress());
        }
        ListView listView = findViewById(R.id.listView1);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> connect(devices.get(position)));
    }

    private void connect(BluetoothDevice device) {
        BluetoothSocket socket;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
        } catch (IOException e) {
            Log.e("MainActivity", "ошибка подключения: " + e.getLocalizedMessage());
            Toast.makeText(this, R.string.socket_connection_err, Toast.LENGTH_SHORT).show();
            return;
        }
        // The old receiver is cleared only after the new socket has connected, so a failed attempt
        // leaves the current connection running.
        if (bluetoothReceive != null) {
            bluetoothReceive.clearStream();
        }
        bluetoothReceive = new BluetoothReceive(socket);
        // Passes the current choice here because the spinner listener only fires when the
        // selection changes.
        bluetoothReceive.setReceiveFormat(spinner.getSelectedItemPosition());
        bluetoothReceive.start();
        Toast.makeText(this, R.string.connected, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (bluetoothReceive != null) {
            bluetoothReceive.clearStream();
        }
        super.onDestroy();
    }
}
