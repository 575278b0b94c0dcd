package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Stand-in for App Inventor's Button, on an Android Button: a click fires Click. */
public class Button extends AndroidViewComponent
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    // Only Click fires; App Inventor's Button also fires LongClick and TouchDown.
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text)
  {
    ((TextView) view).setText(text);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  public void TextColor(int argb)
  {
    ((TextView) view).setTextColor(argb);
  }

  public void FontSize(float size)
  {
    ((TextView) view).setTextSize(size);
  }
}
