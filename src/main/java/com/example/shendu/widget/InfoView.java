/*
 * A form row built on an EditText that draws a left title, an optional red asterisk, a right arrow
 * and a bottom divider around its own text, and can act as a picker instead of a text input. The
 * XML constructor reads styled attributes into flags. initType then sets the length limit, input
 * type and allowed keys, or for the alert types turns off focus and routes taps to onClick.
 * initView derives the baseline and padding from the row height and the title width. A picker
 * choice is stored by setValues as shown text plus a separate key in value, which dataError and
 * putMap later read together with mType.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.SysDictBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InfoView extends AppCompatEditText implements View.OnClickListener {

    /**
     * 左侧字体
     */
    private TextPaint lTextPaint;

    /**
     * Y of the title's baseline, set in initView so the text box is vertically centred in the row
     * height; -1 until then.
     */
    private float baseLine = -1f;

    /**
     * Top of the title's glyph box (baseline plus the negative font top), used as the canvas
     * offset before drawing the wrapped title.
     */
    private float topLine = -1f;
    /**
     * 必填红点画笔
     */
    private TextPaint nTextPaint;

    /**
     * 左侧text
     */
    private String title = "";
    /**
     * Drawn in red inside the left margin band when necessary is true.
     */
    private static final String NECESSARY_STR = "*";

    /**
     * 分隔线画笔
     */
    private Paint dividerPaint;

    /**
     * 分隔线 宽度
     */
    private static final float DIVIDER_WIDTH = 1f;

    /**
     * 是否显示分隔线
     */
    private boolean showDivider = true;

    /**
     * 是否显示箭头
     */
    private boolean showArrow = false;

    /**
     * Loaded on the first draw where the view already has a width, then reused.
     */
    private Drawable arrowDrawable;

    private Context mContext;
    /**
     * 边线距离
     */
    private int leftMargin;

    /**
     * 左边Title宽度，用于换行
     */
    private int leftWidth;
    /**
     * When true the title column takes the measured title width instead of the fixed minimum width
     * dimension.
     */
    private boolean leftWrap = false;

    /**
     * 控件宽高
     */
    private int mWidth, mHeight;

    ///////////////////////////////////////////////////////////////////////////
    // 属性set
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 是否可以编辑
     */
    private boolean editable = true;

    /**
     * Shows the asterisk and makes an empty, visible, editable field fail dataError.
     */
    private boolean necessary;

    ///////////////////////////////////////////////////////////////////////////
    // 定义类型
    ///////////////////////////////////////////////////////////////////////////
    public static final int ALERT_NORMAL = 100;
    /**
     * Picker types all sit at or above ALERT_NORMAL; the code uses mType < ALERT_NORMAL to tell
     * plain input types from picker types.
     */
    public static final int ALERT_DATE = ALERT_NORMAL + 1;
    public static final int ALERT_PCA = ALERT_NORMAL + 2;
    public static final int ALERT_PC = ALERT_NORMAL + 3;
    public static final int ALERT_CALLBACK = ALERT_NORMAL + 4;
    public static final int ALERT_P = ALERT_NORMAL + 6;
    /***普通类型*/
    public static final int TYPE_DEFAULT = 0;
    /**
     * Each plain type picks its own length limit, input class and accepted characters in initType.
     */
    public static final int TYPE_NUMBER = TYPE_DEFAULT + 1;
    public static final int TYPE_DECIMAL = TYPE_DEFAULT + 2;
    public static final int TYPE_MOBILE = TYPE_DEFAULT + 3;
    public static final int TYPE_TELEPHONE = TYPE_DEFAULT + 4;
    public static final int TYPE_NAME = TYPE_DEFAULT + 5;
    public static final int TYPE_IDCARD = TYPE_DEFAULT + 6;
    public static final int TYPE_BANKCARD = TYPE_DEFAULT + 7;
    public static final int TYPE_ZIPCODE = TYPE_DEFAULT + 8;
    /**
     * Not matched in initType, so it gets the default length limit and no input restrictions.
     */
    public static final int TYPE_ATTACHMENT = 200;

    public static final String DATE_SPLIT = " ~ ";
    /**
     * Overwritten from the infoType attribute in initType; when the attribute is absent it becomes
     * -1, which falls to the default branch like TYPE_DEFAULT.
     */
    private int mType = TYPE_DEFAULT;

    private static final int MAX_TEXT_LENGTH = 64;
    /**
     * dataError accepts an ID number of either this length or the shorter one below.
     */
    private static final int IDCARD_LENGTH = 18;
    private static final int IDCARD_LENGTH_OLD = 15;
    private static final int BANKCARD_LENGTH = 19;
    private static final int MOBILE_LENGTH = 11;
    private static final int TELEPHONE_LENGTH = 13;

    ///////////////////////////////////////////////////////////////////////////
    // Alert类型的控件
    ///////////////////////////////////////////////////////////////////////////
    private OnAlertClickListener clickListener;
    /**
     * Called after a list or date choice; for a date the position is 0, the key is the epoch
     * millis and the value is the formatted date.
     */
    private OnAlertSelectListener onSelectListener;
    /**
     * Kept parallel to selections: entry i of one matches label i of the other after setDict or
     * the XML load in initType.
     */
    private List<SysDictBean> dictBeanList;
    /**
     * Labels shown in the choice dialog; while empty, setSelect returns early for any index of 0
     * or more.
     */
    private String[] selections = new String[0];
    /**
     * Default choice, applied by setDict only when it is above -1.
     */
    private int index = -1;
    private SysDictBean selectBean;

    /**
     * Built on the first date tap and reused for later taps.
     */
    private TimePickerView timePickerView;

    /**
     * XML中配置的hint
     */
    private String xmlHint;
    /**
     * 居右对齐
     */
    private boolean gravityRight;

    /**
     * For ALERT_NORMAL a listener set here replaces the built-in choice dialog.
     */
    public void setClickListener(OnAlertClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnSelectListener(OnAlertSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnAlertSelectListener {
        void onSelect(int position, String paramKey, String paramValue);
    }

    public interface OnAlertClickListener {
        void onAlertClick(View v);
    }

    /**
     * Reads no attributes, so mType stays TYPE_DEFAULT and initType and initView are not run.
     */
    public InfoView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Order matters: init must create the title paint before the colour and size attributes fall
     * back to it. The XML hint is saved before setTitle can replace it. initType runs before
     * setEditable and the arrow attribute so both can override what it sets. initView runs last
     * because it reads title, leftMargin, leftWrap, gravityRight and showArrow.
     */
    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        if (getHint() != null) {
            this.xmlHint = getHint().toString();
        }
        // The override also zeroes top and bottom padding; initView sets the final padding later.
        setSingleLine(true);
        //属性读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoView);
        //是否可以编辑
        if (typedArray.hasValue(R.styleable.InfoView_infoEditable)) {
            this.editable = typedArray.getBoolean(R.styleable.InfoView_infoEditable, true);
        }

        //左侧title
        if (typedArray.hasValue(R.styleable.InfoView_infoTitle)) {
            title = typedArray.getString(R.styleable.InfoView_infoTitle);
            // The title only produces a hint when the XML gave none, so an explicit hint wins.
            if (TextUtils.isEmpty(getHint())) {
                setTitle(title);
            }
        }

        //单行
        if (typedArray.hasValue(R.styleable.InfoView_infoSingleLine)) {
            setSingleLine(typedArray.getBoolean(R.styleable.InfoView_infoSingleLine, true));
        }

        //背景
        if (typedArray.hasValue(R.styleable.InfoView_infoBackground)) {
            setBackgroundResource(typedArray.getResourceId(R.styleable.InfoView_infoBackground, 0));
        }
        // For picker types this turns on the arrow and may set a select hint; the arrow attribute
        // read below can still switch it off.
        initType(typedArray);
        //是否可编辑
        setEditable(editable);

        //是否显示箭头
        if (typedArray.hasValue(R.styleable.InfoView_infoHasArrow)) {
            this.showArrow = typedArray.getBoolean(R.styleable.InfoView_infoHasArrow, true);
        }

        //左侧title颜色
        if (typedArray.hasValue(R.styleable.InfoView_infoTitleColor)) {
            int textColor = typedArray.getColor(R.styleable.InfoView_infoTitleColor, lTextPaint.getColor());
            lTextPaint.setColor(textColor);
        }

        //左侧title字号
        if (typedArray.hasValue(R.styleable.InfoView_infoTitleSize)) {
            int textSize = typedArray.getDimensionPixelSize(R.styleable.InfoView_infoTitleSize, (int) lTextPaint.getTextSize());
            lTextPaint.setTextSize(textSize);
        }

        //是否显示分隔线
        if (typedArray.hasValue(R.styleable.InfoView_infoShowDivider)) {
            this.showDivider = typedArray.getBoolean(R.styleable.InfoView_infoShowDivider, true);
        }

        //是否必填
        if (typedArray.hasValue(R.styleable.InfoView_infoNecessary)) {
            this.necessary = typedArray.getBoolean(R.styleable.InfoView_infoNecessary, false);
        }

        //居右对齐
        if (typedArray.hasValue(R.styleable.InfoView_infoGravityRight)) {
            this.gravityRight = typedArray.getBoolean(R.styleable.InfoView_infoGravityRight, false);
        }

        // 0 means no margin given; initView then takes the card margin dimension.
        leftMargin = typedArray.getDimensionPixelOffset(R.styleable.InfoView_infoLeftMargin, 0);
        leftWrap = typedArray.getBoolean(R.styleable.InfoView_infoLeftWrap, false);

        typedArray.recycle();

        initView();
    }

    /**
     * With a non-null array mType is first re-read from XML; with null the current mType is kept.
     * The length filter is always replaced, so any earlier filter is dropped, and an input type of
     * -1 leaves the current one unchanged. Example: TYPE_MOBILE gives a limit of 11, the phone
     * input class and a key listener that accepts only digits.
     */
    private void initType(TypedArray typedArray) {
        int max = MAX_TEXT_LENGTH;
        int iType = -1;
        String nums = null;
        if (typedArray != null) {
            mType = typedArray.getInteger(R.styleable.InfoView_infoType, -1);
        }
        switch (mType) {
            case TYPE_NUMBER:
                max = 8;
                iType = InputType.TYPE_CLASS_NUMBER;
                break;
            case TYPE_DECIMAL:
                max = 16;
                iType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case TYPE_IDCARD:
                max = IDCARD_LENGTH;
                // The key listener accepts only these characters, so only the upper-case letter X
                // is allowed besides digits.
                nums = "1234567890X";
                break;
            case TYPE_MOBILE:
                max = MOBILE_LENGTH;
                nums = "1234567890";
                iType = InputType.TYPE_CLASS_PHONE;
                break;
            case TYPE_TELEPHONE:
                max = TELEPHONE_LENGTH;
                nums = "1234567890-";
                break;
            case TYPE_BANKCARD:
                max = BANKCARD_LENGTH;
                iType = InputType.TYPE_CLASS_NUMBER;
                break;
            case TYPE_ZIPCODE:
                max = 6;
                iType = InputType.TYPE_CLASS_NUMBER;
                break;
            case ALERT_NORMAL:
            case ALERT_DATE:
            case ALERT_PCA:
            case ALERT_PC:
            case ALERT_P:
            // Picker types become non-focusable, so a tap reaches onClick instead of opening the
            // keyboard.
            case ALERT_CALLBACK:
                //设置为不可编辑
                setEditType(false);
                //重置点击事件
                setOnClickListener(this);
                //读取默认选中项和选项资源
                if (typedArray != null) {
                    if (typedArray.hasValue(R.styleable.InfoView_infoDefaultIndex)) {
                        this.index = typedArray.getInt(R.styleable.InfoView_infoDefaultIndex, -1);
                    }
                    if (typedArray.hasValue(R.styleable.InfoView_infoSelections)) {
                        // Each XML string becomes a SysDictBean whose key is its index as text, so
                        // the second entry gets key "1" and its label as value.
                        this.selections = getResources().getStringArray(typedArray.getResourceId(R.styleable.InfoView_infoSelections, 0));
                        if (this.selections.length > 0) {
                            dictBeanList = new ArrayList<>();
                            for (int i = 0; i < this.selections.length; i++) {
                                String selection = this.selections[i];
                                SysDictBean sysDictBean = new SysDictBean();
                                sysDictBean.paramKey = i + "";
                                sysDictBean.paramValue = selection;
                                dictBeanList.add(sysDictBean);
                            }
                        }
                    }
                }
                // initDict is skipped in the layout preview; it is an empty hook here.
                if (!(isInEditMode())) {
                    //初始化字典
                    initDict();
                }
                max = MAX_TEXT_LENGTH;
                break;
            case TYPE_NAME:
            default:
                break;
        }
        if (iType > -1) {
            this.setInputType(iType);
        }
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        if (!TextUtils.isEmpty(nums)) {
            this.setKeyListener(DigitsKeyListener.getInstance(nums));
        }

    }

    /**
     * Shared by both constructors: sets the text colour state list and a white background, and
     * creates the title and divider paints using the normal text size.
     */
    private void init(Context context) {
        this.mContext = context;

        int textSize = mContext.getResources().getDimensionPixelSize(R.dimen.normal_text_size);
        int textColor = ContextCompat.getColor(mContext, R.color.primary_text_color);
        setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.cl_selector_info_text_color));
        setBackgroundColor(Color.WHITE);

        //左侧title画笔
        lTextPaint = new TextPaint();
        lTextPaint.setTextSize(textSize);
        lTextPaint.setColor(textColor);
        lTextPaint.setAntiAlias(true);

        //分隔线
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(mContext, R.color.divider_color));
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(DIVIDER_WIDTH);
    }

    /**
     * 重置左边距&边距等
     */
    private void initView() {
        Resources resources = getResources();
        int height = mContext.getResources().getDimensionPixelOffset(R.dimen.cl_row_height);
        Paint.FontMetricsInt fontMetricsInt = lTextPaint.getFontMetricsInt();
        int textHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        baseLine = (height - fontMetricsInt.bottom - fontMetricsInt.top) / 2f;
        topLine = baseLine + fontMetricsInt.top;
        //左边距
        if (leftMargin == 0) {
            leftMargin = resources.getDimensionPixelOffset(R.dimen.cl_card_margin);
        }
        //左边title默认长度
        leftWidth = resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width);
        // With an empty title the width is the negative of the gap dimension, which cancels the
        // gap added to the left padding below, so the text starts right after leftMargin.
        if (leftWrap) {
            if (TextUtils.isEmpty(title)) {
                leftWidth = -resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width_margin);
            } else {
                leftWidth = (int) lTextPaint.measureText(title);
            }
        }

        // 默认是居左对齐的
        if (gravityRight) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        int padding = 0;
        int rightMargin = leftMargin;
        // 单行，居中
        if (editable && mType < ALERT_NORMAL) {
            padding = (height - textHeight) / 2;
        } else if (editable && showArrow) {
            rightMargin = (int) (leftMargin * 2.5f);
        }

        // Left padding reserves the title column, the margin and a gap, so typed text starts after
        // the title.
        setPadding(leftWidth + leftMargin + resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width_margin), padding, rightMargin, padding);
    }

    /**
     * Vertical padding is forced to 0 after every single-line change; callers that need other
     * padding must set it afterwards.
     */
    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        //强制设置padding
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
    }

    /**
     * Decorations are painted over the text. drawLeft goes last because it translates the canvas
     * without restoring it, so anything drawn after it would be offset.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画右边
        drawArrow(canvas);
        //必填
        drawNecessary(canvas);
        //分隔线
        drawDivider(canvas);
        //左侧title
        drawLeft(canvas);
    }

    /**
     * 绘制右侧
     */
    private void drawArrow(Canvas canvas) {
        if (mWidth == 0) {
            mWidth = getWidth();
            mHeight = getHeight();
        }
        if (!showArrow) {
            return;
        }
        if (arrowDrawable == null && mWidth > 0) {
            arrowDrawable = getResources().getDrawable(R.mipmap.cl_arrow_right_gray);
        }
        if (arrowDrawable != null) {
            int w = arrowDrawable.getMinimumWidth();
            int h = arrowDrawable.getMinimumHeight();
            // Bounds are computed on every draw. The clip bounds' left edge follows horizontal text
            // scrolling, so the arrow stays at the row's right edge.
            arrowDrawable.setBounds(canvas.getClipBounds().left + getWidth() - leftMargin - w, getHeight() / 2 - h / 2, canvas.getClipBounds().left + getWidth() - leftMargin, getHeight() / 2 + h / 2);
            arrowDrawable.draw(canvas);
        }
    }

    /**
     * 绘制下分隔线
     */
    private void drawDivider(Canvas canvas) {
        if (!showDivider) {
            return;
        }
        canvas.drawLine(canvas.getClipBounds().left + leftMargin, getHeight() - DIVIDER_WIDTH, canvas.getClipBounds().left + getWidth() - leftMargin, getHeight() - DIVIDER_WIDTH, dividerPaint);
    }

    /**
     * 绘制必填
     */
    private void drawNecessary(Canvas canvas) {
        if (!necessary) {
            return;
        }
        if (nTextPaint == null) {
            nTextPaint = new TextPaint();
            nTextPaint.setTextSize(lTextPaint.getTextSize());
            nTextPaint.setColor(Color.RED);
            nTextPaint.setAntiAlias(true);
        }
        Rect rect = new Rect();
        nTextPaint.getTextBounds(NECESSARY_STR, 0, NECESSARY_STR.length(), rect);
        float justW = rect.right - rect.left;
        float justH = rect.bottom - rect.top;
        canvas.drawText(NECESSARY_STR, (leftMargin / 2f) - (justW / 2f) + canvas.getClipBounds().left, baseLine + (justH / 2f), nTextPaint);
    }

    /**
     * 绘制左侧
     */
    private void drawLeft(Canvas canvas) {
        if (TextUtils.isEmpty(getTitle())) {
            return;
        }
        StaticLayout layout = new StaticLayout(getTitle(), lTextPaint, leftWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(leftMargin + canvas.getClipBounds().left, topLine);
        layout.draw(canvas);
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * For TYPE_DECIMAL, trailing zeros are removed, so "1.0" shows as "1" and "2.50" as "2.5"; the
     * text must then parse as a BigDecimal, or its constructor throws NumberFormatException.
     */
    public void setText(String text) {
        //适配 1.0
        if (mType == TYPE_DECIMAL && !TextUtils.isEmpty(text)) {
            BigDecimal bd = new BigDecimal(text).stripTrailingZeros();
            super.setText(bd.toPlainString());
        } else {
            super.setText(text);
        }

    }

    /**
     * Empty data is ignored and leaves the field as it was. For ALERT_NORMAL and ALERT_CALLBACK
     * the data is looked up as a dictionary key and its label is shown; with no match the raw data
     * is used as both text and key, and with no dictionary nothing changes. For ALERT_DATE the
     * data is epoch millis, shown through DateUtil and kept as the key.
     */
    public void setData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (mType < ALERT_NORMAL) {
            setText(data);
        } else {
            switch (mType) {
                case ALERT_CALLBACK:
                case ALERT_NORMAL:
                    if (dictBeanList != null) {
                        for (SysDictBean sysDictBean : dictBeanList) {
                            if (data.equals(sysDictBean.paramKey)) {
                                this.setValues(sysDictBean.paramValue, sysDictBean.paramKey);
                                return;
                            }
                        }
                        this.setValues(data, data);
                    }
                    break;
                case ALERT_DATE:
                    // Long.valueOf throws NumberFormatException when the data is not a whole
                    // number.
                    this.setValues(DateUtil.getNormalDate(Long.valueOf(data)), data);
                    break;
                default:
                    setText(data);
                    break;
            }
        }
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
        refreshUI();
    }

    /**
     * false disables the view, allows multiple lines, hides the arrow and clears the hint; true
     * only re-enables and does not restore the hint or arrow.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        setEnabled(editable);
        if (!editable) {
            //不可编辑
            setSingleLine(false);
            showArrow = false;
            setHint("");
        }
    }

    /**
     * Padding is not recomputed here; setTitleAndInit does that but leaves the hint alone.
     */
    public void setTitle(String title) {
        this.title = title;
        this.setHint("请输入" + title);
        if (leftWrap) {
            leftWidth = (int) lTextPaint.measureText(title);
        }
    }

    public void setTitleAndInit(String title) {
        this.title = title;
        initView();
    }

    /**
     * false also shows the arrow, and sets a select hint only while the field is editable and XML
     * gave no hint; title is already read at this point in the XML constructor.
     */
    private void setEditType(boolean editable) {
        setCursorVisible(editable);
        setFocusableInTouchMode(editable);
        setFocusable(editable);
        showArrow = !editable;
        if (!editable && this.editable && TextUtils.isEmpty(xmlHint)) {
            setHint("请选择" + title);
        }

    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        invalidate();
    }


    /**
     * PC, PCA, P and CALLBACK do nothing without a click listener. ALERT_DATE uses the date
     * picker. ALERT_NORMAL and any other type use the listener if set, otherwise the choice
     * dialog.
     */
    @Override
    public void onClick(View v) {
        switch (mType) {
            case ALERT_PC:
            case ALERT_PCA:
            case ALERT_P:
            case ALERT_CALLBACK:
                if (clickListener != null) {
                    clickListener.onAlertClick(this);
                }
                break;
            case ALERT_DATE:
                if (timePickerView == null) {
                    timePickerView = CViewUtil.getDatePicker(mContext, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The picked date is shown as year-month-day, and its millis become
                            // the key, which is also passed to the listener as paramKey.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            String resultDate = simpleDateFormat.format(date);
                            setValues(resultDate, date.getTime());
                            if (onSelectListener != null) {
                                onSelectListener.onSelect(0, value, resultDate);
                            }
                        }

                    });

                }
                // Existing text is read in the year-month-day style so the picker opens on the
                // current value.
                if (!TextUtils.isEmpty(getTextStr())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(DateUtil.stringToDate(getTextStr(), DateStyle.YYYY_MM_DD));
                    timePickerView.setDate(calendar);
                }
                if (!timePickerView.isShowing()) {
                    timePickerView.show();
                }
                break;
            case ALERT_NORMAL:
            default:
                if (clickListener != null) {
                    clickListener.onAlertClick(this);
                } else {
                    showSelectAlert();
                }
                break;
        }
    }

    /**
     * The shown text comes from selections and the key from dictBeanList when it has that many
     * entries, otherwise "". Example: XML items A and B and which 1 give text "B" and value "1".
     */
    public void setSelect(int which) {
        if (which >= selections.length) {
            return;
        }
        String paramKey = "";
        if (dictBeanList != null && dictBeanList.size() > which) {
            selectBean = dictBeanList.get(which);
            paramKey = selectBean.paramKey;
        }
        setValues(selections[which], paramKey);
        if (onSelectListener != null) {
            onSelectListener.onSelect(which, paramKey, selectBean.paramValue);
        }
    }

    /**
     * Clears the choice, then installs an empty dictionary; the default-index reapply in setDict
     * returns early because selections is now empty.
     */
    public void clear() {
        clearSelect();
        setDict(dictBeanList = new ArrayList<>());
    }

    /**
     * Keeps the dictionary, so a new choice can still be made.
     */
    public void clearSelect() {
        value = null;
        setText("");
        selectBean = null;
    }

    /**
     * A null value becomes empty text, and a null key stays null; the date picker passes its Long
     * millis through here.
     */
    public void setValues(Object value, Object selectKey) {
        setValues(value == null ? "" : value.toString(), selectKey == null ? null : selectKey.toString());
    }

    /**
     * The shown text and the stored key are kept apart; putMap exports the key for ALERT_NORMAL
     * and ALERT_CALLBACK.
     */
    public void setValues(String value, String selectKey) {
        setText(value);
        this.value = selectKey;
    }

    /**
     * initType reruns, keeping this mType, only when the hint is empty and the title is not;
     * otherwise only mType changes, and filters, focus and listeners stay as before.
     */
    public void setType(int mType) {
        this.mType = mType;
        if (TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(title)) {
            setHint("请输入" + title);
            //重置类型
            initType(null);
        }
    }

    public int getType() {
        return mType;
    }

    /**
     * Tapping item pos calls setSelect(pos), which sets text and key and notifies
     * onSelectListener.
     */
    private void showSelectAlert() {
        new AlertDialog.Builder(mContext).setTitle("请选择" + title).setItems(selections, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int pos) {
                setSelect(pos);
            }
        }).create().show();
    }

    /**
     * Goes through onClick as if the row had been tapped.
     */
    public void showAlert() {
        performClick();
    }

    public SysDictBean getSelectBean() {
        return selectBean;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public String getTextStr() {
        return getText() == null ? "" : getText().toString();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 数据校验
    ///////////////////////////////////////////////////////////////////////////
    public boolean dataError() {
        String strData = getTextStr();
        if (editable && getVisibility() == View.VISIBLE && !TextUtils.isEmpty(strData)) {
            switch (mType) {
                case TYPE_IDCARD:
                    return strData.length() != IDCARD_LENGTH && strData.length() != IDCARD_LENGTH_OLD;
                case TYPE_MOBILE:
                    return strData.length() < MOBILE_LENGTH;
                default:
                    break;
            }
        }
        return editable && getVisibility() == View.VISIBLE && isNecessary() && TextUtils.isEmpty(strData);
    }

    /**
     * Empty text adds nothing. The view tag is the map key, so a tag must be set.
     */
    public void putMap(Map<String, Object> maps) {
        if (TextUtils.isEmpty(getTextStr())) {
            return;
        }
        String tag = getTag().toString();
        switch (mType) {
            case ALERT_NORMAL:
            case ALERT_CALLBACK:
                maps.put(tag, getValue());
                break;
            case ALERT_DATE:
                maps.put(tag, getDate());
                break;
            case ALERT_PCA:
            case ALERT_PC:
            case ALERT_P:
                // Area types split the tag on underscores, e.g. "p_c_d" writes three keys from
                // province, city and district; the tag needs at least two parts.
                if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
                    return;
                }
                //xml中设置的TAG以_分隔
                String[] strings = tag.split("_");
                maps.put(strings[0], province);
                maps.put(strings[1], city);
                if (strings.length > 2) {
                    maps.put(strings[2], district);
                }
                break;
            default:
                maps.put(tag, getTextStr());
                break;
        }
    }

    /**
     * Parses the year-month-day text into epoch millis; empty text gives null.
     */
    public Long getDate() {
        if (TextUtils.isEmpty(getText())) {
            return null;
        }
        Date date = DateUtil.stringToDate(getTextStr(), DateStyle.YYYY_MM_DD);
        return date.getTime();
    }

    ///////////////////////////////////////////////////////////////////////////
    // value
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 选择的value
     */
    private String value;

    public String getValue() {
        return value;
    }

    private String province, city, district;

    ///////////////////////////////////////////////////////////////////////////
    // 字典相关
    ///////////////////////////////////////////////////////////////////////////
    public List<SysDictBean> getDictBeanList() {
        return dictBeanList;
    }

    /**
     * Rebuilds the labels from each bean's paramValue in list order; data must not be null. If a
     * default index is set it is applied again, which also notifies onSelectListener.
     */
    public void setDict(List<SysDictBean> data) {
        this.dictBeanList = data;
        this.selections = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            SysDictBean sysDictBean = data.get(i);
            selections[i] = sysDictBean.paramValue;
        }
        if (index > -1) {
            setSelect(index);
        }
    }

    /**
     * Called from initType for picker types outside the layout preview.
     */
    public void initDict() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
