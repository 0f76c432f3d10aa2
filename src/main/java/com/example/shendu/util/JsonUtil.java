/*
 * Jackson wrappers around one shared ObjectMapper that ignores unknown properties, omits nulls
 * when writing and reads floating-point numbers as BigDecimal. Nested data held as a plain Object
 * is retyped by writing it back to JSON and reading it as the target class or list. Conversion
 * errors caught as IOException or JsonProcessingException are printed and turned into null from
 * readers or "" from writers, instead of being thrown.
 */
package com.example.shendu.util;

import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * json转换工具类
 */
public class JsonUtil {

    /**
     * Built once when the class loads and shared by every helper except obj2jsonIncludeNull.
     */
    private static final ObjectMapper objectMapper = getMapper();

    public static ObjectMapper getMapper() {
        // Each call builds a new mapper with the same settings as the shared one.
        ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
        return mapper;
    }

    /**
     * 	获取原始的data中的数据
     */
    public static <T> T fromBaseData(BaseBean baseBean, Class<T> clazz) {
        if (baseBean.getData() == null){
            return null;
        }
        try {
            // The data has already been parsed into generic maps and lists, so it is written back
            // to JSON and read again as clazz.
            return objectMapper.readValue(obj2json(baseBean.getData()), clazz);
        } catch (IOException e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * dataJson返回类型是数组的情况
     */
    public static <T> List<T> fromJsonList(BaseBean baseBean, Class<T> clazz) {
        return fromJsonList(baseBean.getData(), clazz);
    }
    public static <T> List<T> fromJsonSBList(BaseBean baseBean, Class<T> clazz) {
        return fromJsonList(baseBean.getList(), clazz);
    }
    public static <T> List<T> fromSubJsonList(BaseBean baseBean, Class<T> clazz) {
        // Two steps: data is read as a BasePageBean, then its row list is read as a list of clazz.
        BasePageBean pageBean = fromBaseData(baseBean, BasePageBean.class);
        if (pageBean == null) {
            return null;
        }
        return fromJsonList(pageBean.getRowList(), clazz);
    }
    public static<T> List<T> fromJsonList(Object data, Class<T> clazz) {
        // With null data, jsonToString gives "null", which reads back as a null list.
        return listFromString(jsonToString(data), clazz);
    }

    /**
     * 将json字符变成多个对象
     *
     * @param json  String元素集合
     * @param clazz 目标对象类型
     * @param <T>   对象
     * @return 对象集合
     */
    public static <T> List<T> listFromString(String json, Class<T> clazz) {
        try {
            // An ArrayList type parameterized with clazz, so elements are built as clazz rather
            // than as maps.
            JavaType javaType = getCollectionType(ArrayList.class, clazz);
            List<T> list = objectMapper.readValue(json, javaType);
            return list;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 获取泛型的Collection Type
     *
     * @return JavaType Java类型
     */
    private static JavaType getCollectionType(Class<?> collectionClass, Class<?>... elementClasses) {
        return objectMapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }

    /**
     * 将对象转换为json字符串
     */
    public static String obj2json(Object object) {
        String value = "";
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return value;
    }
    public static String obj2jsonIncludeNull(Object object) {
        String value = "";
        try {
            // A separate mapper without NON_NULL, so null fields are written as "key":null; a new
            // one is made on every call.
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
            return mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static BaseBean fromString(String string) {
        try {
            // Only text starting with "{" is parsed; null, arrays or leading whitespace return
            // null without an attempt.
            if (string != null && string.startsWith("{")){
                return objectMapper.readValue(string, BaseBean.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromString(String string, Class<T> clazz) {
        try {
            return objectMapper.readValue(string, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Behaves the same as obj2json.
     */
    public static String jsonToString(Object object) {
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return "";
    }

}
