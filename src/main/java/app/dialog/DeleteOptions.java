/*
 * Keeps the ItemCallback that DeleteClickListener reads as its listener when the delete button is
 * pressed.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.mywork.ItemCallback;
import app.listeners.OnDeleteListener;

public final class DeleteOptions {

    public final OnDeleteListener listener;

    public DeleteOptions(FragmentActivity fm, String title, String message, String imagePath, ItemCallback callback) {

        this.listener = callback;
    }
}
