/*
 * Shows a line chart of average fuel consumption per month of the current year across every stored
 * vehicle, with an ad banner. onCreate builds a Guardado from the shared static list and plots
 * once. After that, onResume and Actualizar clear the plot, rebuild the series from fresh monthly
 * figures and redraw. Graficar looks the plot up again and adds a new series on each call, so each
 * caller clears first to keep a single line.
 */
package com.teldalia.gasconsumer;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.androidplot.Plot;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.PointLabelFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.XYSeries;
import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYStepMode;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.GregorianCalendar;

public class Grafica extends Activity {

	XYSeries serieConsumo;
	Number[] consumos;
	private XYPlot Grafica;
	GregorianCalendar actual=new GregorianCalendar();
	/**
	 * X values 1 to 12 pair with the monthly averages at indexes 0 to 11, so x = 1 shows January.
	 */
	Number[] meses={1,2,3,4,5,6,7,8,9,10,11,12};
	Guardado save;
	TextView kilometro;
	TextView gasto;
	TextView frec;
	TextView consumo;
	LineAndPointFormatter formato;
	DecimalFormat fd = new DecimalFormat("0.00");
	private AdView adView;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anual_layout);
		// Building Guardado this way makes its static list a shallow copy of itself; the chart
		// reads through that static list.
		save = new Guardado(Guardado.control);
		Graficar();
	}
	/**
	 * Repeats the refresh done in onResume: clear, plot, redraw.
	 */
	public void Actualizar(View view)
	{
	   Grafica.clear();
	   Graficar();
	   Grafica.redraw();	
	}
	/**
	 * Android calls onResume right after onCreate, so on start the clear drops the series onCreate
	 * added. The plot field must already have been set by Graficar in onCreate before clear() can
	 * act on it.
	 */
	@Override
	protected void onResume() 
	{
		 // A new banner replaces the previous one on every resume.
		 adView = new AdView(this,AdSize.BANNER,"YOUR_AD_UNIT_ID");
		 FrameLayout anuncio = (FrameLayout) findViewById(R.id.anunciografica);
		 anuncio.removeAllViews();
		 anuncio.addView(adView);
		adView.loadAd(new AdRequest());
		Grafica.clear();
		Graficar();
		Grafica.redraw();
		super.onResume();
	}
	public void Graficar()
	{
		Resources res = getResources();
		Grafica = (XYPlot) findViewById(R.id.grafica);
		// Copies the 12 monthly averages from ListarGrafica; index 0 is January.
		consumos=save.ListarGrafica().clone();
		serieConsumo= new SimpleXYSeries(Arrays.asList(meses),Arrays.asList(consumos),res.getString(R.string.ConsumoMedio));
		Grafica.getGraphWidget().getGridBackgroundPaint().setColor(Color.WHITE);
		Grafica.getGraphWidget().getDomainGridLinePaint().setColor(Color.BLACK);
		Grafica.getGraphWidget().getRangeGridLinePaint().setColor(Color.BLACK);
		// A dash pattern of 1 pixel on and 1 off gives dotted grid lines.
		Grafica.getGraphWidget().getDomainGridLinePaint().setPathEffect(new DashPathEffect(new float[] {1, 1}, 1));
		Grafica.getGraphWidget().getRangeGridLinePaint().setPathEffect(new DashPathEffect(new float[] {1, 1}, 1));
		Grafica.getGraphWidget().getDomainOriginLinePaint().setColor(Color.BLACK);
		Grafica.getGraphWidget().getRangeOriginLinePaint().setColor(Color.BLACK);
		// Square border with no corner radii, drawn white with a 1-pixel aliased stroke.
		Grafica.setBorderStyle(Plot.BorderStyle.SQUARE, null, null);
		Grafica.getBorderPaint().setStrokeWidth(1);
		Grafica.getBorderPaint().setAntiAlias(false);
		Grafica.getBorderPaint().setColor(Color.WHITE);
		Paint RellenoLinea=new Paint();
			RellenoLinea.setAlpha(200);
			// Vertical gradient from white at y 0 to turquoise at y 250, mirrored beyond that,
			// used to fill under the line.
			RellenoLinea.setShader(new LinearGradient(0,0,0, 250,Color.WHITE, res.getColor(R.color.Azulturquesa), Shader.TileMode.MIRROR));
			// Black line and orange points. The red fill colour is replaced by the gradient paint
			// set just below, and point labels are drawn in black.
			LineAndPointFormatter formato = new LineAndPointFormatter(Color.rgb(0, 0, 0),res.getColor(R.color.Naranja) ,Color.RED,new PointLabelFormatter(Color.BLACK));
			formato.setFillPaint(RellenoLinea);
			Grafica.addSeries(serieConsumo,formato);
			// One domain tick per month: the x span is split into 12 subdivisions.
			Grafica.setDomainStep(XYStepMode.SUBDIVIDE, meses.length);
			Grafica.setRangeStep(XYStepMode.INCREMENT_BY_VAL, 1);
			// The upper range boundary is held at exactly 13, with a tick every 1 unit, so
			// averages above 13 are drawn past the top.
			Grafica.setRangeTopMax(13);
			Grafica.setRangeTopMin(13);
			Grafica.setRangeBottomMax(13);
			Grafica.setTitle("");
			Grafica.setRangeLabel(res.getString(R.string.GraficaRango));
			Grafica.setDomainLabel(res.getString(R.string.GraficaDominio));
			// Range labels use two decimals, matching the rounding in ListarGrafica.
			Grafica.setRangeValueFormat(new DecimalFormat("0.00"));
			// Draws each x value, rounded to the nearest month, as a one-letter month label. Values outside 1–12 get no label.
			Grafica.setDomainValueFormat(new Format() {
					@Override
		            public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) 
					{
							Number num = (Number) obj;
		               		switch((int) Math.round(num.doubleValue()))
		               		{
		               			case 1:
		               			{
		               				toAppendTo.append("E");
		               				break;
		               			}
		               			case 2:
		               			{
		               				toAppendTo.append("F");
		               				break;
		               			}
		               			case 3:
		               			{
		               				toAppendTo.append("M");
		               				break;
		               			}
		               			case 4:
		               			{
		               				toAppendTo.append("A");
		               				break;
		               			}
		               			case 5:
		               			{
		               				toAppendTo.append("M");
		               				break;
		               			}
		               			case 6:
		               			{
		               				toAppendTo.append("J");
		               				break;
		               			}
		               			case 7:
		               			{
		               				toAppendTo.append("J");
		               				break;
		               			}
		               			case 8:
		               			{
		               				toAppendTo.append("A");
		               				break;
		               			}
		               			case 9:
		               			{
		               				toAppendTo.append("S");
		               				break;
		               			}
		               			case 10:
		               			{
		               				toAppendTo.append("O");
		               				break;
		               			}
		               			case 11:
		               			{
		               				toAppendTo.append("N");
		               				break;
		               			}
		               			case 12:
		               			{
		               				toAppendTo.append("D");
		               				break;
		               			}
		               		}
			                return toAppendTo;
            		}
		            // Labels are only formatted, never parsed, so parsing just returns null.
		            @Override
            		public Object parseObject(String source, ParsePosition pos) 
		            {         
		               return null;
            		}
        		});
			Grafica.setMarkupEnabled(false);
			
	}

}
