/*
 * Robolectric tests drive MainActivity with one shadow bonded device named HC-05 and check what
 * reaches the TextView. They feed bytes into the input stream of the shadow socket.
 * startWithPairedDevice builds and sets up a fresh activity for each test, and leave tears it
 * down. receive writes through the feeder, then sleeps and idles the main looper until the text
 * grows, because the receiver thread posts asynchronously. The last two tests use BluetoothReceive
 * directly, without the activity.
 */
package com.lannotro.bttm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BluetoothDevice device;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startWithPairedDevice() {
        device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("HC-05");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void leave() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private BluetoothSocket socket() throws IOException {
        // The tests rely on this returning the socket the activity connects, so the feeder and
        // connect exception set on it apply to that connection.
        return device.createRfcommSocketToServiceRecord(MainActivity.SPP_UUID);
    }

    private void chooseFormat(int position) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
        // Idling the main looper lets the selection callback run before the test goes on, so the
        // receiver or the spinner holds the new position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connect() {
        ListView list = activity.findViewById(R.id.listView1);
        // The item text must be name, newline, address, as onCreate builds it.
        assertEquals("HC-05\n00:11:22:33:44:55", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
    }

    /** Sends bytes from the device and returns what the screen shows for them. */
    private String receive(byte... bytes) throws Exception {
        TextView received = activity.findViewById(R.id.textView);
        // Remembers the length first, so only the newly appended text is returned.
        int before = received.length();
        OutputStream feeder = shadowOf(socket()).getInputStreamFeeder();
        feeder.write(bytes);
        feeder.flush();
        // Waits at most 500 times 10 ms, about five seconds, and stops as soon as any text is
        // appended.
        for (int i = 0; i < 500 && received.length() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = received.getText().toString().substring(before);
        System.out.print("MainActivity shows: " + shown);
        return shown;
    }

    @Test
    public void connectsToPairedDeviceAndShowsHex() throws Exception {
        connect();
        assertEquals(activity.getString(R.string.connected), ShadowToast.getTextOfLatestToast());
        // Uses the default spinner position 0, where each byte shows as two uppercase hex digits
        // and a space, after "R: " and followed by a newline.
        assertEquals("R: 0A FF 41 \n", receive((byte) 0x0A, (byte) 0xFF, (byte) 0x41));
    }

    @Test
    public void failedConnectShowsErrorAndStartsNothing() throws Exception {
        socket().close();
        // Makes socket.connect throw inside MainActivity.connect, so the activity takes the error
        // branch and never assigns a receiver.
        shadowOf(socket()).setConnectException(new IOException("refused"));
        connect();
        assertEquals(activity.getString(R.string.socket_connection_err), ShadowToast.getTextOfLatestToast());
        assertNull(activity.bluetoothReceive);
    }

    @Test
    public void formatChosenBeforeConnectShowsText() throws Exception {
        chooseFormat(2);
        connect();
        // Spinner position 2 shows the received bytes as plain text.
        assertEquals("R: AB\n", receive("AB".getBytes()));
    }

    @Test
    public void formatChosenWhileConnectedShowsAtReplies() throws Exception {
        connect();
        chooseFormat(4);
        // With position 4, CR and LF are shown as <CR><LF>; replies without them are shown
        // unchanged, each receive call adding one line.
        assertEquals("R: OK<CR><LF>\n", receive("OK\r\n".getBytes()));
        assertEquals("R: OK\n", receive("OK".getBytes()));
        assertEquals("R: ERR\n", receive("ERR".getBytes()));
    }

    @Test
    public void readsQueuedBeforeTheScreenRunsAreAllShown() throws Exception {
        connect();
        // Counting the queued messages lets the test wait for each post without letting the looper
        // run it.
        ShadowPausedMessageQueue queue = (ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue());
        int before = queue.internalGetSize();
        OutputStream feeder = shadowOf(socket()).getInputStreamFeeder();
        // Sends 0x41 and then 0x42 as separate writes, waiting for each to be queued. The empty
        // receive() then runs both posts at once, and both lines must appear.
        for (int sent = 1; sent <= 2; sent++) {
            feeder.write(0x40 + sent);
            feeder.flush();
            for (int i = 0; i < 500 && queue.internalGetSize() < before + sent; i++) {
                Thread.sleep(10);
            }
        }
        assertEquals("R: 41 \nR: 42 \n", receive());
    }

    @Test
    public void leavingClosesTheReceiversStream() throws Exception {
        connect();
        // Calls leave directly and nulls the controller so the @After method does not destroy the
        // activity twice.
        leave();
        controller = null;
        // A blocked read on Robolectric's pipe does not wake on close; a closed pipe refuses the device's bytes.
        assertThrows(IOException.class, () -> shadowOf(socket()).getInputStreamFeeder().write(1));
    }

    @Test
    public void receiverEndsWhenItsStreamIsClosed() throws Exception {
        BluetoothReceive receive = new BluetoothReceive(socket());
        // The stream is cleared before start, so the thread's read fails and it must end within
        // the five-second join.
        receive.clearStream();
        receive.start();
        receive.join(5000);
        assertFalse(receive.isAlive());
    }

    @Test
    public void hexToStringFollowsItsComments() throws Exception {
        BluetoothReceive receive = new BluetoothReceive(socket());
        byte[] bytes = {0x0A, (byte) 0xA5, 0x4F};
        assertEquals("0a A5 4f ", receive.hexToString(bytes));
        assertEquals("0A A5 ", receive.hexToString(bytes, 2));
        // A length of 4 is past the three-byte array, and the expected result is an empty string
        // rather than an exception.
        assertEquals("", receive.hexToString(bytes, 4));
    }
}
