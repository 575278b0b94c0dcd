package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view in its form. */
public abstract class AndroidViewComponent implements Component
{
  protected final Form form;
  protected final View view;

  protected AndroidViewComponent(Form form, View view)
  {
    this.form = form;
    this.view = view;
    form.$add(view);
  }

  public Form getDispatchDelegate()
  {
    return form;
  }

  public View getView()
  {
    return view;
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Percent sizes are not handled here, unlike App Inventor: any other value becomes a pixel size.
   */
  public void Width(int width)
  {
    view.getLayoutParams().width = width == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : width;
    view.requestLayout();
  }

  public void Height(int height)
  {
    view.getLayoutParams().height = height == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : height;
    view.requestLayout();
  }
}
