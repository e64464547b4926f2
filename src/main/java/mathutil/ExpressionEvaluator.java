/*
 * Turns an infix string with + - * / and parentheses into a double. evaluate first rewrites
 * negative signs as '~' through normalizeNegatives. A fresh evaluator then runs toPostfix, which
 * uses the shunting-yard method to fill operandStack with a postfix token sequence while
 * operatorStack holds pending operators above a ',' sentinel. evaluateRpn then reverses that
 * sequence and reduces it on a local stack with BigDecimal arithmetic from DecimalMath. Both
 * stacks are instance state left behind by a run, which is why the static evaluate builds a new
 * evaluator for every expression.
 */
package mathutil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Stack;

import cn.renravex.lib_common.util.StringUtils;

import numutil.DecimalMath;

public class ExpressionEvaluator {

    // 操作数
    public final Stack<String> operandStack;
    // 操作符
    public final Stack<Character> operatorStack;
    // 操作符优先级
    public final int[] priority = new int[]{0, 3, 2, 1, -1, 1, 0, 2};

    public ExpressionEvaluator() {
        operandStack = new Stack<>();
        operatorStack = new Stack<>();
    }

    /**
     * 计算数学表达式值
     *
     * @param expression 输入的数学表达式
     * @return 表达式计算结果
     */
    public static double evaluate(String expression) {
        String normalized = normalizeNegatives(expression);
        ExpressionEvaluator calculator = new ExpressionEvaluator();
        return calculator.evaluateRpn(normalized);
    }

    /**
     * 将表示负号的'-'替换为'~'，以便与减号区分
     */
    public static String normalizeNegatives(String expression) {
        String s = StringUtils.removeSuffix(StringUtils.cleanBlank(expression), "=");
        char[] chars = s.toCharArray();
        // A '-' becomes '~' when it starts the string or follows an operator, '(' or an exponent
        // letter, so negative numbers and exponents such as 1E-5 stay inside one number token; a
        // '-' after a digit or ')' stays a subtraction.
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] != '-') {
                continue;
            }
            if (i == 0) {
                chars[i] = '~';
                continue;
            }
            char previous = chars[i - 1];
            if (previous == '+' || previous == '-' || previous == '*' || previous == '/'
                    || previous == '(' || previous == 'E' || previous == 'e') {
                chars[i] = '~';
            }
        }
        // A leading sign is turned back into subtraction from zero: "-3*2" becomes "~3*2", then
        // "0-3*2", which evaluates to 0-6 = -6. An input that cleans to an empty string fails here
        // with ArrayIndexOutOfBoundsException.
        if (chars[0] == '~') {
            chars[0] = '-';
            return "0" + new String(chars);
        }
        return new String(chars);
    }

    /**
     * 对中缀表达式的计算
     *
     * @param exp 中缀表达式
     * @return 运算结果
     */
    public double evaluateRpn(String exp) {
        // toPostfix leaves the first postfix token at the bottom of operandStack, so reversing the
        // stack lets pop return tokens in postfix order. dataStack holds intermediate values as
        // strings.
        Stack<String> dataStack = new Stack<>();
        // 根据运算符的优先级，将中缀表达式转换为后缀表达式（逆波兰表达式）
        toPostfix(exp);
        // 将后缀表达式反序
        Collections.reverse(operandStack);
        // 遍历表达式栈 ，数字入栈，操作符则取出栈顶元素进行计算
        while (!operandStack.isEmpty()) {
            // Operands are pushed with '~' turned back into '-'. An operator pops the right
            // operand first, then the left, and pushes the BigDecimal result as text. Input such
            // as "1+" runs out of operands and throws EmptyStackException.
            String curNum = operandStack.pop();
            if (!isOperator(curNum.charAt(0))) {
                dataStack.push(curNum.replace("~", "-"));
            } else {
                String num2 = dataStack.pop();
                String num1 = dataStack.pop();
                BigDecimal res = applyOperator(num1.replace("~", "-"), num2.replace("~", "-"), curNum.charAt(0));
                dataStack.push(res.toString());
            }
        }
        // The single value left on dataStack is the result, e.g. "1+2*3" gives the postfix
        // sequence 1 2 3 * + and the result 7.0.
        return Double.parseDouble(dataStack.pop());
    }

    /**
     * 根据操作符来对字符串num1,num2表示的数字进行四则运算
     *
     * @param num1     操作符左边的数字
     * @param num2     操作符右边的数字
     * @param operator 操作符
     * @return 返回字符串num1,num2表示的数字进行operator运算的结果
     */
    public final BigDecimal applyOperator(String num1, String num2, char operator) {
        // Operands arrive as decimal strings with '-' signs restored; any character other than the
        // four arithmetic operators throws IllegalStateException.
        switch (operator) {
            case '+':
                return DecimalMath.add(num1, num2);
            case '-':
                return DecimalMath.subtract(num1, num2);
            case '*':
                return DecimalMath.multiply(num1, num2);
            case '/':
                return DecimalMath.divide(num1, num2);
            default:
                throw new IllegalStateException("Unexpected value: " + operator);
        }
    }

    /**
     * 操作符优先级比较
     *
     * @param cur 当前操作符的ASCII值
     * @param top 上一个操作符ASCII值，通常是上一个操作符栈顶的元素
     * @return true(cur的优先级小于等于top的优先级)，反之false  退栈再比较
     */
    public boolean precedenceAtLeast(char cur, char top) {
        // Subtracting 40 maps the character onto the priority table. true means the stacked
        // operator binds at least as tightly, so toPostfix outputs it first; this makes equal
        // operators left-associative, e.g. "2-3-4" yields 2 3 - 4 - and -5.
        return priority[top - 40] >= priority[cur - 40];
    }

    /**
     * 将中缀表达式转换为后缀表达式
     *
     * @param exp 输入的中缀表达式字符串
     */
    public final void toPostfix(String exp) {
        // ',' has priority -1 and marks the bottom of operatorStack; both the comparison loop and
        // the final drain stop at it, and it stays on the stack afterwards.
        operatorStack.push(',');
        char[] charArray = exp.toCharArray();
        // num counts the characters of the number being read and i is where that number starts.
        // Every non-operator character, including digits, '.', '~' and 'E', extends the current
        // number.
        int num = 0;
        String curNum;
        int i = 0;
        for (int ch = 0; ch < charArray.length; ch++) {
            char cur = charArray[ch];
            if (isOperator(cur)) {
                // 判断是不是一个数 是则入操作数栈
                if (num > 0) {
                    curNum = new String(charArray, i, num);
                    operandStack.push(curNum);
                }
                // 若是操作符则循环处理操作符栈
                char top = operatorStack.peek();
                // A ')' moves operators to the output until the matching '(' and then discards it,
                // so balanced parentheses never reach the postfix sequence. With no '(' the loop
                // consumes the ',' sentinel and then fails with EmptyStackException.
                if (cur == ')') {
                    // 一直弹出栈中的操作符直到遇到'('
                    while (operatorStack.peek() != '(') {
                        operandStack.push(String.valueOf(operatorStack.pop()));
                    }
                    operatorStack.pop();
                } else {
                    // 操作符优先级比较
                    while (cur != '(' && top != ',' && precedenceAtLeast(cur, top)) {
                        // An opening '(' skips this loop and is pushed as is. Any other operator
                        // first outputs every stacked operator of equal or higher priority,
                        // stopping at '(' (priority 0) or at the sentinel.
                        operandStack.push(String.valueOf(operatorStack.pop()));
                        top = operatorStack.peek();
                    }
                    // 上方为有括号或者优先级比较
                    operatorStack.push(cur);
                }
                i = ch + 1;
                num = 0;
            } else {
                num++;
            }
        }
        // 如果最后一个是数，那么直接把数入操作数栈
        if (num > 1 || num == 1 && !isOperator(charArray[i])) {
            // A number that ends the expression has no operator after it to flush it, so it is
            // pushed here.
            curNum = new String(charArray, i, num);
            operandStack.push(curNum);
        }
        // 最后操作数栈中的数减少多次循环，操作符栈装入操作数栈，直到操作符栈为空
        while (operatorStack.peek() != ',') {
            // Remaining operators leave in stack order, most recent first, down to the sentinel.
            operandStack.push(String.valueOf(operatorStack.pop()));
        }
    }

    /**
     * 判断是不是操作符
     *
     * @param ch 字符串
     * @return 如果是操作符返回true
     */
    public final boolean isOperator(char ch) {
        // '~' and 'E' are not listed, so they remain part of number tokens.
        return ch == '+' || ch == '-' || ch == '*' || ch == '/' || ch == '(' || ch == ')';
    }
}
