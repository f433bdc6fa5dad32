/*
 * Runs a reader thread that pulls raw bytes from a Bluetooth socket's input stream, renders each
 * chunk as a line prefixed with "R: " in the form chosen by receive_format, and posts it to
 * MainActivity.handReceiveString as message code 1. The constructor captures the stream once, and
 * run then loops until a read throws IOException. The format is checked for each chunk, so
 * setReceiveFormat can change it while run is looping, and clearStream closes the same stream that
 * run reads.
 */
package com.lannotro.bttm;

import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

class BluetoothReceive extends Thread {
    private final InputStream reStream;
    private String receiveString;

    /**
     * Format codes passed to setReceiveFormat; on receive the two hex codes render alike, as do
     * the two text codes.
     */
    final int SEND_HEX=0;
    final int SEND_HEX_CRC=1;
    final int SEND_TEXT=2;
    final int SEND_TEXT_CS=3;
    final int SEND_AT=4;
    int receive_format=SEND_HEX_CRC;

    public BluetoothReceive(BluetoothSocket socket) {
        InputStream tmpIn = null;
        try {
            tmpIn = socket.getInputStream();
            Log.d("BluetoothReceive", "поток чтения создан");
        } catch (IOException e) {
            Log.e("BluetoothReceive", "ошибка создания потока чтения");
        } catch (NullPointerException e) {
            Log.e("BluetoothReceive", "NULL ошибка создания потока чтения");
        }

        // Stays null if the socket was null or getInputStream failed; only the log records it.
        reStream = tmpIn;
    }

    @Override
    public void run() {

        while (true) {
            byte[] buff = new byte[1024];
            try {
                Log.d("BluetoothReceive", "Чтение сейчас начнется");
                int bufferLength;
                // Each read blocks until bytes arrive and fills at most 1024 bytes; bufferLength
                // says how many belong to this chunk.
                while ((bufferLength = reStream.read(buff)) < 65535) {
                    Log.d("BluetoothReceive", "Вычитаны данные");
                    switch (receive_format){
                        case SEND_HEX:
                        case SEND_HEX_CRC:
                            receiveString = "R: " + hexToString(buff, bufferLength)+"\n";
                            break;
                        case SEND_TEXT:
                        case SEND_TEXT_CS:
                            receiveString = "R: " + new String(buff, 0, bufferLength)+"\n";
                            break;
                        case SEND_AT:
                            if(bufferLength>2) {
                                // AT replies ending in CR LF lose those two bytes and get a
                                // visible marker instead: "OK\r\n" (4 bytes) becomes "R:
                                // OK<CR><LF>\n"; chunks of two bytes or fewer are printed as text
                                // unchanged.
                                boolean carriageReturn = buff[bufferLength - 2] == 0x0D;
                                boolean newLine = buff[bufferLength - 1] == 0x0A;
                                if (carriageReturn & newLine) {
                                    byte[] buffSAT = new byte[bufferLength - 2];
                                    for (int i = 0; i < buffSAT.length; i++) {
                                        buffSAT[i] = buff[i];
                                    }
                                    receiveString = "R: " + new String(buffSAT) + "<CR><LF>\n";
                                } else {
                                    receiveString = "R: " + new String(buff, 0, bufferLength)+"\n";
                                }
                            }else{
                                receiveString = "R: " + new String(buff, 0, bufferLength)+"\n";
                            }
                            break;
                    }
                    // receiveString also keeps the last rendered line for getString.
                    MainActivity.handReceiveString.obtainMessage(1, receiveString).sendToTarget();
                    Arrays.fill(buff, (byte) 0);
                }
            } catch (IOException e) {
                Log.e("BluetoothReceive", "Ошибка потока чтения: "+e.getLocalizedMessage());
                break;
            }
        }
    }

    public String getString() {
        return receiveString;
    }

    public void clearString() {
        receiveString = "";
    }

    /**
     * Same rendering as the overload below but over the whole array, and non-negative bytes stay
     * lowercase, e.g. 10 becomes "0a ".
     */
    public String hexToString(byte[] buff) {
        String stringFromHex = "";
        for (int i = 0; i < buff.length; i++) {
            // A negative byte widens with sign extension, so toHexString gives eight digits, e.g.
            // -128 gives "ffffff80"; substring(6) keeps the last two, "80".
            if (buff[i] < 0) {
                stringFromHex = stringFromHex
                        + Integer.toHexString(buff[i]).substring(6).toUpperCase(Locale.ENGLISH) + " ";
            } else if (buff[i] < 16) {
                stringFromHex = stringFromHex + "0" + Integer.toHexString(buff[i]) + " ";
            } else {
                stringFromHex = stringFromHex + Integer.toHexString(buff[i]) + " ";
            }

        }
        return stringFromHex;
    }

    /**
     * Renders the first bufflength bytes as uppercase two-digit hex, each followed by a space:
     * {0x0F, 0xAB} gives "0F AB ". A length past the array's end returns an empty string, and a
     * length of zero or less also yields an empty string.
     */
    public String hexToString(byte[] buff, int bufflength) {
        String stringFromHex = "";
        try {
            for (int i = 0; i < bufflength; i++) {
                if (buff[i] < 0) {
                    stringFromHex = stringFromHex
                            + Integer.toHexString(buff[i]).substring(6).toUpperCase(Locale.ENGLISH) + " ";
                } else if (buff[i] < 16) {
                    stringFromHex = stringFromHex + "0" + Integer.toHexString(buff[i]).toUpperCase(Locale.ENGLISH) + " ";
                } else {
                    stringFromHex = stringFromHex + Integer.toHexString(buff[i]).toUpperCase(Locale.ENGLISH) + " ";
                }
            }
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            Log.e("BluetoothReceive", "Ошибка индекса массива: "
                    + aioobe.getLocalizedMessage());
            stringFromHex = "";
        }
        return stringFromHex;
    }

    /**
     * run reads this once per chunk, so a change applies from the next chunk received.
     */
    public void setReceiveFormat(int rf) {
        receive_format = rf;
    }

    /**
     * If the read blocked in run then throws IOException, run logs it and the thread ends.
     */
    public void clearStream() {
        try {
            reStream.close();
            Log.d("BluetoothReceive", "Поток чтения зарыт");
        } catch (Exception e) {
            Log.e("BluetoothReceive", "Поток чтения не закрыт!" + e.getLocalizedMessage());
        }
    }

}
