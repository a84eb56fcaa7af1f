package bin.example.numericconverson;

/**
 * Converts a number between bases 2, 8, 10 and 16 and keeps a running value for the arithmetic
 * keys.
 */
public class Convertidor {
	//Creamos las variables necesarias para hace el cálculo
	private int baseOrigen = 10;
	private int baseFinal = 2;
	private String Numero = "";
	private String funcionMat = "";
	private long Num =0;
	private long ValorA =0;
	//definimos un arreglo con las bases mas comunes
	private int[] Bases ={2,8,10,16};
	//definimos un arreglo con los tipos de bases mas comunes
	private String[] BasesLetras={"Binario","octal","Decimal","Hexadecimal"};
	//Metodo para convertir de una base a otra
	public String Calcular(){
		String rpt = "";
		try{
		//se valida que la base origen sea diferente de 10
		String Num2= Numero;
		// Other bases go through ConvertirA10 first, so Long.parseLong only ever sees decimal
		// text.
		if(this.baseOrigen!=10){
			Num2 = Long.toString(this.ConvertirA10(Numero, this.baseOrigen));
		}
		//se obtiene el valor en decimal de la entrada del usuario
		Num= Long.parseLong(Num2);
		//sin operacion pendiente el numero es el primer operando
		if(this.funcionMat.equalsIgnoreCase(""))
			ValorA = Num;
		//si se quiere pasar a todas las bases se utiliza el sig ciclo
		if(this.baseFinal==5){
			// A destination of 5 lists every base in Bases except the origin, one per line.
			for(int x =0; x<this.Bases.length;x++){
				if(this.baseOrigen != this.Bases[x])
					rpt += "\n" + this.BasesLetras[x] + " = " 
				+ this.Convertir(Num, this.Bases[x]);
				}
		}else{
			rpt = Convertir(Num,this.baseFinal);
		}}
		catch(Exception e){
				// Any failure, including empty or malformed input, yields "-1", which callers test
				// for.
				rpt = "-1";
		}
		return rpt;
	}
	
	//se recibe el valor en decimal y se convierte a la base
	//dependiendo de base final que se escogio
	private String Convertir(long num2, int base ){
		String rpt = "";
		// Digits come out lowest first and are prepended. For 10 in base 2 the loop gives "010"
		// and leaves 1, which is added to make "1010". A zero value gives "0", not "00".
		do{
			rpt = Hex((int)(num2%base))+ rpt;
			num2 = num2/base;
		}
		while(num2>=base);
		if(num2!=0){
			rpt = this.Hex((int)num2)+ rpt;}
		
		return rpt;
	}
	
	/**
	 * Valor must be 0 to 15; anything else throws.
	 */
	private String Hex(int Valor){
		String[] Valores = {"0","1","2","3","4","5","6","7",
				"8","9","A","B","C","D","E","F"};
		return Valores[Valor];
	}
	
	/**
	 * For example, "1A" in base 16 gives 1*16 + 10*1 = 26. Digits are not checked against the
	 * base.
	 */
	private long ConvertirA10(String numero, int base){
		long rtn =0;
		for(int x =0; x<numero.length();x++){
		//Convertimos el numero a decimal, para esto usaremos un ciclo que
		//vaya sumando el valor 
			rtn += valorPos(this.hexa2(numero.substring(x,x+1)), base,
					numero.length()-x-1);
		}
		return rtn;
	}
	//convertimos del valor en hexadecimal a uno numerico que podamos 
	//convertir..
	private int hexa2(String valor){
		int val = 0;
		int bandera = 0;
		if(valor.equalsIgnoreCase("A")){val=10;bandera =1;}
		if(valor.equalsIgnoreCase("B")){val=11;bandera =1;}
		if(valor.equalsIgnoreCase("C")){val=12;bandera =1;}
		if(valor.equalsIgnoreCase("D")){val=13;bandera =1;}
		if(valor.equalsIgnoreCase("E")){val=14;bandera =1;}
		if(valor.equalsIgnoreCase("F")){val=15;bandera =1;}
		if(bandera==0)
			val = Integer.parseInt(valor);
		return val;
	}
	
	//se recibe el valor del digito, la base y la posicion del numero
	//por la cual se multiplicara por base^posición
	private long valorPos(int numero, int base, int posicion){
		return (long) (Math.pow(base,posicion))*numero ;
	}
	//Este metodo realiza las operaciones aritmeticas
	public String ProcesoMat(long number){
		//se convierte el numero dada la base de entrada del numero
		if(this.baseOrigen!=10){
			// For non-decimal origins the argument is ignored and Numero is parsed instead.
			number = this.ConvertirA10(this.Numero, this.baseOrigen); 
		}
		if(this.funcionMat.equalsIgnoreCase("+")){
			this.ValorA = this.ValorA + number;}
		if(this.funcionMat.equalsIgnoreCase("-")){
			this.ValorA = this.ValorA - number;}
		if(this.funcionMat.equalsIgnoreCase("*")){
			this.ValorA = this.ValorA * number;}
		if(this.funcionMat.equalsIgnoreCase("/")){
			this.ValorA = this.ValorA / number;}
		if(this.funcionMat.equalsIgnoreCase("^")){
			this.ValorA = (long) Math.pow(this.ValorA,number);}
		// The stored value is kept at zero or more because Convertir only handles such values.
		if (this.ValorA<0){this.ValorA = this.ValorA *-1;}
		return this.Convertir(this.ValorA, this.baseOrigen);
	}
	
	//definimos los valores se setean los datos de entrada
	public void setSistemaOrigen(int Origen){
		this.baseOrigen = Origen;
	}
	public void setSistemaDestino(int Destino){
		this.baseFinal = Destino;
	}
	public void setNumero(String number){
		this.Numero = number;
	}
	public void setFuncion(String func){
		this.funcionMat = func ;
	}
	public int getBase(){
		return this.baseFinal;
	}
	public String getFuncion(){
		return this.funcionMat;
	}
	public int getOrigen(){
		return this.baseOrigen;
	}
	public String getNumero(){
		return this.Numero;
	}
	public long GetValorA(){
		return this.ValorA;
	}
}
