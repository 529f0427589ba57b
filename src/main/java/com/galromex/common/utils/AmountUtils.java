/*
 * Wraps a BigDecimal and runs arithmetic in BigDecimal while returning double results. The
 * double-taking methods wrap each operand in a new instance and delegate to add, divide, multiply
 * or subtract. Only divide reads the instance scale, which defaults to 10 and can be changed
 * through setScale(int). Static helpers round, truncate and convert cents.
 */
package com.galromex.common.utils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 金额工具类 ，精确到10位小数
 */
public class AmountUtils implements Serializable{
    private static final long serialVersionUID = 1L;
    private BigDecimal value;
    private int scale =10;

    public AmountUtils(double value){
        // Double.toString gives the shortest decimal text, so 0.1 becomes exactly 0.1, not the
        // long binary expansion of the double.
        this.value = new BigDecimal(Double.toString(value));
    }

    public AmountUtils(String value){
        this.value = new BigDecimal(value);
    }

    public BigDecimal getValue() {
        return value;
    }

    public double add(double v1,double v2){
        AmountUtils a1 = new  AmountUtils(v1);
        AmountUtils a2 = new  AmountUtils(v2);
        return add(a1,a2);
    }

    public double div(double v1,double v2){
        AmountUtils a1 = new  AmountUtils(v1);
        AmountUtils a2 = new  AmountUtils(v2);
        return divide(a1,a2);
    }

    public double sub(double v1,double v2){
        AmountUtils a1 = new  AmountUtils(v1);
        AmountUtils a2 = new  AmountUtils(v2);
        return subtract(a1,a2);
    }

    public double mul(double v1,double v2){
        AmountUtils a1 = new  AmountUtils(v1);
        AmountUtils a2 = new  AmountUtils(v2);
        return multiply(a1,a2);
    }

    public static double add(AmountUtils v1,AmountUtils v2){
        return v1.getValue().add(v2.getValue()).doubleValue();
    }
    public double divide(AmountUtils v1,AmountUtils v2){
        if(scale<0){
            throw new IllegalArgumentException("精度指定错误,请指定一个>=0的精度");
        }
        // Rounds half up to scale digits: with 10, 1 divided by 3 gives 0.3333333333; a zero
        // divisor throws ArithmeticException.
        return v1.getValue().divide(v2.getValue(), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public double multiply(AmountUtils v1,AmountUtils v2){
        return v1.getValue().multiply(v2.getValue()).doubleValue();
    }

    public double subtract(AmountUtils v1,AmountUtils v2){
        return v1.getValue().subtract(v2.getValue()).doubleValue();
    }

    public double doubleValue(){
        return getValue().doubleValue();
    }
    public void setScale(int scale) {
        this.scale = scale;
    }


    public static double round(BigDecimal big, int scale){
        // Dividing by one just rescales with half-up rounding, e.g. 2.345 at scale 2 gives 2.35.
        return big.divide(BigDecimal.ONE, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static BigDecimal roundBigDecimal(BigDecimal big, int scale){
        return big.divide(BigDecimal.ONE, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 把BigDecimal中表示的 分 转 成元
     * @param bd
     * @return
     */
    public static BigDecimal centToDollar(BigDecimal bd){
        // Two rounding steps: 12345 cents gives 123.45000 then 123.45, and 0.5 cents gives 0.00500
        // then 0.01.
        BigDecimal result = bd.divide(new BigDecimal(100), 5, BigDecimal.ROUND_HALF_UP);
        result = result.divide(BigDecimal.ONE, 2, BigDecimal.ROUND_HALF_UP);
        return result;
    }

    public static BigDecimal setScale(BigDecimal bd,int scale){
        // A null amount is treated as zero.
        if(null==bd){
            bd= BigDecimal.ZERO;
        }
        // ROUND_FLOOR rounds toward negative infinity: 0.1000001 at scale 2 gives 0.10, while
        // -0.101 gives -0.11.
        return bd.setScale(scale, BigDecimal.ROUND_FLOOR);
    }

    public static void main(String[] args) {
        BigDecimal bi = new BigDecimal("0.1000001");
        System.out.println(setScale(bi, 2));
    }

}
