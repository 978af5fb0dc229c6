package com.teldalia.gasconsumer;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Amarillo=0x7f040005;
        public static final int Azul=0x7f040006;
        public static final int Azultransparente=0x7f04000d;
        public static final int Azulturquesa=0x7f040010;
        public static final int Blanco=0x7f040002;
        public static final int Carbon=0x7f04000a;
        public static final int Gris=0x7f040004;
        public static final int GrisOscuro=0x7f04000b;
        public static final int Naranja=0x7f040012;
        public static final int Negro=0x7f040001;
        public static final int Negrotransparente=0x7f04000c;
        public static final int Plata=0x7f040009;
        public static final int Rojo=0x7f040000;
        public static final int Rojotransparente=0x7f040011;
        public static final int Rosa=0x7f04000f;
        public static final int Rosatransparente=0x7f04000e;
        public static final int Transparente=0x7f040003;
        public static final int Verde=0x7f040007;
        public static final int VerdeMasOscuro=0x7f040008;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bordelayouts=0x7f020001;
        public static final int fondogas=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int iconoprinci=0x7f020004;
    }
    public static final class id {
        public static final int BotonDatos=0x7f08000f;
        public static final int Dia=0x7f08000d;
        public static final int DiaAuto=0x7f080004;
        public static final int FiltroCheck=0x7f080017;
        public static final int Gasolina=0x7f080007;
        public static final int Km=0x7f080009;
        public static final int LinearLayout1=0x7f080003;
        public static final int MnuOp1=0x7f08003a;
        public static final int MnuOp2=0x7f08003b;
        public static final int Precio=0x7f08000b;
        public static final int anuncio=0x7f080010;
        public static final int anuncioMensual=0x7f080023;
        public static final int anunciografica=0x7f080001;
        public static final int borrarButton=0x7f080022;
        public static final int borrarTodoBut=0x7f080021;
        public static final int btnNuevaEntrada=0x7f080039;
        public static final int button1=0x7f08001c;
        public static final int button2=0x7f08001e;
        public static final int diaText=0x7f08000e;
        public static final int filtroCoches=0x7f080018;
        public static final int gasolinaText=0x7f080008;
        public static final int grafica=0x7f080000;
        public static final int kmText=0x7f08000a;
        public static final int lblCanual=0x7f080025;
        public static final int lblConsumo=0x7f080015;
        public static final int lblEficientes=0x7f080037;
        public static final int lblFecha=0x7f080011;
        public static final int lblFrec=0x7f08002d;
        public static final int lblGTotal=0x7f08002a;
        public static final int lblGas=0x7f080013;
        public static final int lblGasto=0x7f080016;
        public static final int lblKm=0x7f080014;
        public static final int lblKmTotal=0x7f080027;
        public static final int lblMes=0x7f08001d;
        public static final int lblNoEficientes=0x7f080038;
        public static final int lblNombre=0x7f080012;
        public static final int lblulti1=0x7f080030;
        public static final int lblulti2=0x7f080032;
        public static final int listaCoches=0x7f08001f;
        public static final int matricula=0x7f080005;
        public static final int matriculaText=0x7f080006;
        public static final int menu_settings=0x7f08003c;
        public static final int precioText=0x7f08000c;
        public static final int scrollView1=0x7f080002;
        public static final int spnCoches=0x7f080019;
        public static final int tableRow2=0x7f080020;
        public static final int tableRow3=0x7f080028;
        public static final int tableRow4=0x7f08002b;
        public static final int tableRow5=0x7f08002f;
        public static final int tableRow6=0x7f080031;
        public static final int tableRow7=0x7f080033;
        public static final int tableRow8=0x7f080036;
        public static final int tablerow1=0x7f08001b;
        public static final int textView1=0x7f080024;
        public static final int textView11=0x7f080034;
        public static final int textView12=0x7f080035;
        public static final int textView2=0x7f08001a;
        public static final int textView3=0x7f080026;
        public static final int textView4=0x7f080029;
        public static final int textView5=0x7f08002c;
        public static final int textView6=0x7f08002e;
    }
    public static final class layout {
        public static final int anual_layout=0x7f030000;
        public static final int datos_layout=0x7f030001;
        public static final int item_list=0x7f030002;
        public static final int main_screen=0x7f030003;
        public static final int mensual_layout=0x7f030004;
        public static final int resumen_layout=0x7f030005;
    }
    public static final class menu {
        public static final int contextomenu=0x7f070000;
        public static final int main_screen=0x7f070001;
    }
    public static final class string {
        public static final int AceptarDialog=0x7f050030;
        public static final int ActualizarButon=0x7f05002a;
        public static final int Anteriormes=0x7f050033;
        public static final int BorrarButton=0x7f050013;
        public static final int BorrarDialogTexto=0x7f05002e;
        public static final int BorrarTitle=0x7f05002d;
        public static final int BorrarTodo=0x7f050014;
        public static final int CancelarDialog=0x7f050031;
        public static final int ConsumoDiario=0x7f050016;
        public static final int ConsumoMedio=0x7f050017;
        public static final int DatosButton=0x7f050012;
        public static final int Frecuencia=0x7f05001a;
        public static final int FrecuenciaTotal=0x7f05001b;
        public static final int Gasolina=0x7f050009;
        public static final int GastoMedio=0x7f050018;
        public static final int GastoTotal=0x7f050019;
        public static final int GraficaAnual=0x7f050027;
        public static final int GraficaDominio=0x7f050029;
        public static final int GraficaRango=0x7f050028;
        public static final int InformacionAnual=0x7f05001d;
        public static final int InformacionDetallada=0x7f05001e;
        public static final int InformacionMensual=0x7f05001c;
        public static final int IngresarDialogo=0x7f05002f;
        public static final int Kilometro=0x7f05002c;
        public static final int Km=0x7f05000b;
        public static final int KmHint=0x7f05000c;
        public static final int KmTotales=0x7f05000d;
        public static final int Lx100=0x7f05002b;
        public static final int Matricula=0x7f050007;
        public static final int Mensual=0x7f05003a;
        public static final int MostrarButton=0x7f050015;
        public static final int NingunELemento=0x7f050025;
        public static final int NuevoRegistro=0x7f05003b;
        public static final int PrecioCoche=0x7f050022;
        public static final int PrecioTotal=0x7f050021;
        public static final int RepostajeNOeficiente=0x7f050037;
        public static final int Repostajeeficiente=0x7f050036;
        public static final int SeleccionarVehiculo=0x7f050039;
        public static final int SeleccioneCoche=0x7f050038;
        public static final int Siguientemes=0x7f050032;
        public static final int TabGrafica=0x7f050026;
        public static final int Utimos=0x7f050035;
        public static final int Vacio=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int checkbox_descript=0x7f050006;
        public static final int checkbox_title=0x7f050005;
        public static final int datos_tab=0x7f050004;
        public static final int dia=0x7f050010;
        public static final int diaHint=0x7f050011;
        public static final int gasolinaHint=0x7f05000a;
        public static final int hello_world=0x7f05003c;
        public static final int inf_tab=0x7f050003;
        public static final int matriculaHint=0x7f050008;
        public static final int menu_settings=0x7f050001;
        public static final int mesnulo=0x7f050034;
        public static final int moneda=0x7f05001f;
        public static final int noSeleccion=0x7f050024;
        public static final int precio=0x7f05000e;
        public static final int precioHint=0x7f05000f;
        public static final int seleccion=0x7f050023;
        public static final int volverBoton=0x7f050020;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int DialogTheme=0x7f060003;
        public static final int SinBarra=0x7f060002;
    }
}
