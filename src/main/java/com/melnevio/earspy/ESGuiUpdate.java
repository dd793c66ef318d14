package com.melnevio.earspy;

import android.media.audiofx.Visualizer;

///////////////////////////////////////////////////////////////////////////////
//This interface declares a callback for updating the GUI with
//visualizer data.
///////////////////////////////////////////////////////////////////////////////
public interface ESGuiUpdate {   	
   /**
   * This function just serves as an interface in that it declares an
   * update GUI function, called with the visualizer, its captured
   * bytes and the sampling rate.
   */
   void updateGui(Visualizer audioVisualizer, byte[] bytes, int samplingRate);
}
