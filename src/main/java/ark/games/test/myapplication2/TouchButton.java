/*
 * A touch listener that swaps an ImageView's picture, showing button while pressed and button2 on
 * any other action.
 */
package ark.games.test.myapplication2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class TouchButton implements View.OnTouchListener {
    ImageView IM ;
    public TouchButton(ImageView imageButton){
        IM=imageButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {

                IM.setImageResource(R.drawable.button);
            }
            break;

            case MotionEvent.ACTION_UP: {
                IM.setImageResource(R.drawable.button2);
            }
            break;
            case MotionEvent.ACTION_OUTSIDE: {
                IM.setImageResource(R.drawable.button2);
            }
            break;
            // Every other action, such as a move, also resets to button2, so dragging a finger
            // flips the image back after the first move.
            default:{
                IM.setImageResource(R.drawable.button2);
            }
            break;

        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
